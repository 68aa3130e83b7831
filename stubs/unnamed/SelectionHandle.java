// Stands in for the UI toolkit's text selection handle (the start or end of a selection, or the cursor).
package unnamed;

public enum SelectionHandle {
    SelectionStart,
    SelectionEnd,
    Cursor
}
