// Stand-in for the UI toolkit's icon set: placeholder vector icons (named, without path data) and the caches of icons the app builds itself.
package unnamed;

import java.util.ArrayList;

public final class Icons {
    /** Icons the app builds from path data on first use and keeps here. */
    public static ImageVector refresh;
    public static ImageVector info;
    public static ImageVector search;
    public static ImageVector keyboardArrowDown;
    public static ImageVector keyboardArrowRight;
    public static ImageVector call;

    private static final ImageVector BACK = placeholder("AutoMirrored.Filled.ArrowBack");
    private static final ImageVector DELETE = placeholder("Filled.Delete");
    private static final ImageVector SETTINGS = placeholder("Filled.Settings");
    private static final ImageVector CLEAR = placeholder("Filled.Clear");
    private static final ImageVector ACCOUNT = placeholder("Filled.AccountCircle");
    private static final ImageVector CHECK = placeholder("Filled.Check");
    private static final ImageVector CLOSE = placeholder("Filled.Close");
    private static final ImageVector ATTACH = placeholder("Filled.AttachFile");
    private static final ImageVector CHEVRON_LEFT = placeholder("Filled.KeyboardArrowLeft");
    private static final ImageVector LOCK = placeholder("Filled.Lock");
    private static final ImageVector KEYBOARD_ARROW_UP = placeholder("Filled.KeyboardArrowUp");

    private Icons() {
    }

    /**
     * Each icon here has an empty path group and so draws nothing, unlike the material icon it is
     * named after. The back arrow is also not auto-mirrored, though the toolkit's AutoMirrored
     * icon is.
     */
    private static ImageVector placeholder(String name) {
        return new ImageVector(name, 24.0f, 24.0f, 24.0f, 24.0f, new VectorGroup("", new ArrayList()), 0L, false);
    }

    public static ImageVector back() {
        return BACK;
    }

    public static ImageVector delete() {
        return DELETE;
    }

    public static ImageVector settings() {
        return SETTINGS;
    }

    public static ImageVector clear() {
        return CLEAR;
    }

    public static ImageVector account() {
        return ACCOUNT;
    }

    public static ImageVector check() {
        return CHECK;
    }

    public static ImageVector close() {
        return CLOSE;
    }

    public static ImageVector attach() {
        return ATTACH;
    }

    public static ImageVector chevronLeft() {
        return CHEVRON_LEFT;
    }

    public static ImageVector lock() {
        return LOCK;
    }

    public static ImageVector keyboardArrowUp() {
        return KEYBOARD_ARROW_UP;
    }
}
