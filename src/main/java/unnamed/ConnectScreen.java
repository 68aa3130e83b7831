package unnamed;

/** The NFC invite screen. */
public final class ConnectScreen extends Screen {
    public static final ConnectScreen INSTANCE = new ConnectScreen();

    private ConnectScreen() {
    }
}
