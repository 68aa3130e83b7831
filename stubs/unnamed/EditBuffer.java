// Stands in for the UI toolkit's EditingBuffer: the text being edited with its selection and composition.
package unnamed;

public final class EditBuffer {
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(TextValue value) {
        content = new StringBuilder(value.getText());
        selectionStart = (int) (value.getSelection() >> 32);
        selectionEnd = (int) value.getSelection();
    }

    /** Replaces start..end with text; the cursor goes after the inserted text and any composition ends. */
    public final void replace(int start, int end, String text) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        content.replace(from, to, text);
        selectionStart = from + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    public final void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
