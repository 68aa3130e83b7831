package unnamed;

/** The home screen: chats, contacts and calls tabs. */
public final class HomeScreen extends Screen {
    public static final HomeScreen INSTANCE = new HomeScreen();

    private HomeScreen() {
    }
}
