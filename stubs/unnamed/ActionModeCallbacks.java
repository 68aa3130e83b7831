// Stands in for the UI toolkit's text toolbar callbacks (copy, paste, cut, select all).
package unnamed;

public final class ActionModeCallbacks {
    public Provider onCopy;
    public Provider onPaste;
    public Provider onCut;
    public Provider onSelectAll;
}
