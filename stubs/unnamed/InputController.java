// Stands in for the UI toolkit's key input of a text field (its value, editability, listener and pending dead key).
package unnamed;

import android.content.ClipboardManager;

import java.util.List;

public final class InputController {
    public static final class UndoState {
        public boolean forceSnapshot;
    }

    public final InputState state = new InputState();
    public final DeadKeyState deadKeys = new DeadKeyState();
    public final UndoState undoState = new UndoState();
    public final FieldLayoutState layoutState = new FieldLayoutState();
    public boolean editable = true;
    public TextValue value;
    public OffsetMapping mapping;
    public EditorListener listener;
    /** The platform clipboard for copy, cut and paste; none means those keys are not handled. */
    public ClipboardManager clipboard;

    public InputController(TextValue value, EditorListener listener) {
        this.value = value;
        this.listener = listener;
    }

    /** Applies the edits in order to the current value and reports the result. */
    public final void applyCommands(List commands) {
        EditBuffer buffer = new EditBuffer(value);
        for (Object command : commands) {
            ((EditCommand) command).applyTo(buffer);
        }
        value = new TextValue(buffer.content.toString(), SelectionUtils.packRange(buffer.selectionStart, buffer.selectionEnd));
        listener.onChange(value);
    }
}
