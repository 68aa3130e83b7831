// Stand-in for the UI toolkit's popup window layout (shown over the screen; no window is opened here).
package unnamed;

public final class PopupLayout {
    public PopupPlacement positionProvider;
    public boolean showing;

    public final void setPositionProvider(PopupPlacement provider) {
        this.positionProvider = provider;
    }

    public final void show() {
        showing = true;
    }

    public final void dismiss() {
        showing = false;
    }
}
