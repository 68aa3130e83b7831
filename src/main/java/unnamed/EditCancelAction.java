package unnamed;

import kotlin.Unit;

/** Leaves editing a message: nothing is being edited and the input is empty again. */
public final class EditCancelAction implements Provider {
    public final MutableState editingMessage;
    public final MutableState text;
    public final byte kind;

    public EditCancelAction(MutableState editingMessage, MutableState text, byte kind) {
        this.editingMessage = editingMessage;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        editingMessage.setValue(null);
        text.setValue("");
        return Unit.INSTANCE;
    }
}
