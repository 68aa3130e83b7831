package unnamed;

/** The share-invite screen: link and QR code. */
public final class ShareScreen extends Screen {
    public static final ShareScreen INSTANCE = new ShareScreen();

    private ShareScreen() {
    }
}
