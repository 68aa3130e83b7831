// Stand-in for the UI toolkit's popup properties (flag bits and whether the popup takes focus).
package unnamed;

public final class PopupOptions {
    public final int flags;
    public final boolean focusable;

    public PopupOptions(int flags, boolean focusable) {
        this.flags = flags;
        this.focusable = focusable;
    }
}
