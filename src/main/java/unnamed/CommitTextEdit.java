/*
 * Edit command that commits text into an EditBuffer, replacing the active composition or, when
 * there is none, the selection. It then places a collapsed cursor relative to the inserted text.
 * Equality and hashing use only the text and the cursor position.
 */
package unnamed;

public final class CommitTextEdit implements EditCommand {
    public final AnnotatedText editable;
    public final int newCursorPosition;

    public CommitTextEdit(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    public CommitTextEdit(AnnotatedText editable, int newCursorPosition) {
        super();
        this.editable = editable;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditBuffer editingBuffer) {
        int compositionStart = editingBuffer.compositionStart;
        if(compositionStart != -1) {
            editingBuffer.replace(compositionStart, editingBuffer.compositionEnd, this.editable.text);
        }
        else {
            editingBuffer.replace(editingBuffer.selectionStart, editingBuffer.selectionEnd, this.editable.text);
        }
        // After the replacement, a collapsed selection supplies the cursor base; otherwise the
        // base is -1. A positive newCursorPosition counts from after the inserted text, so n=1
        // keeps the cursor at the base. Zero or below counts from the start of the text: with base
        // 8 after inserting abc, n=0 gives 5 and n=-2 gives 3.
        int cursor = editingBuffer.selectionStart == editingBuffer.selectionEnd ? editingBuffer.selectionEnd : -1;
        int newCursor = cursor + this.newCursorPosition;
        if (this.newCursorPosition > 0) {
            newCursor--;
        } else {
            newCursor -= this.editable.text.length();
        }
        // The result is clamped into 0 through the content length, so a large offset lands at an
        // end instead of failing.
        int coerced = ChatUtils.coerceInInt(newCursor, 0, editingBuffer.content.length());
        editingBuffer.setSelection(coerced, coerced);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommitTextEdit)) {
            return false;
        }
        return Checks.areEqual(this.editable.text, ((CommitTextEdit)other).editable.text) ? this.newCursorPosition == ((CommitTextEdit)other).newCursorPosition : false;
    }

    @Override
    public final int hashCode() {
        // 31 times the text hash plus the position. This matches equals, which ignores everything
        // in AnnotatedText besides the text.
        return this.newCursorPosition + this.editable.text.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text=\'" + this.editable.text + "\', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
