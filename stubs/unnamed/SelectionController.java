// Stands in for the UI toolkit's TextFieldSelectionManager: the cursor handle drag of a text field.
package unnamed;

public final class SelectionController {
    public FieldLayoutState state;
    public OffsetMapping offsetMapping;
    public HapticFeedback hapticFeedback;
    public Action onValueChange;
    public TextValue value = new TextValue(0L, 6, "");
    public long dragBeginPosition;
    public long dragTotalDistance;
    public SelectionUtils previousSelection;
    public boolean floatingToolbarShown;
    private PackedOffset currentDragPosition;
    private SelectionHandle draggingHandle;
    /** Packed position of the cursor handle, as the field last laid it out. */
    public long cursorHandlePosition;

    public final TextValue getValue() {
        return value;
    }

    public final PackedOffset getCurrentDragPosition() {
        return currentDragPosition;
    }

    public final void setCurrentDragPosition(PackedOffset position) {
        currentDragPosition = position;
    }

    public final void setDraggingHandle(SelectionHandle handle) {
        draggingHandle = handle;
    }

    public final long getHandlePosition(boolean isStartHandle) {
        return cursorHandlePosition;
    }

    public final void updateFloatingToolbar(boolean show) {
        floatingToolbarShown = show;
    }

    /** The same text with the selection at range. */
    public static TextValue createValue(String text, long range) {
        return new TextValue(text, range);
    }
}
