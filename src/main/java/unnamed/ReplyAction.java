package unnamed;

import kotlin.Unit;

/** The message menu's "reply": closes the menu, leaves editing, and makes the message the one being replied to. */
public final class ReplyAction implements Provider {
    public final ChatEntry message;
    public final MutableState selectedMessage;
    public final MutableState replyingTo;
    public final MutableState editingMessage;

    public ReplyAction(ChatEntry message, MutableState selectedMessage, MutableState replyingTo, MutableState editingMessage) {
        this.message = message;
        this.selectedMessage = selectedMessage;
        this.replyingTo = replyingTo;
        this.editingMessage = editingMessage;
    }

    @Override
    public final Object provide() {
        selectedMessage.setValue(null);
        editingMessage.setValue(null);
        replyingTo.setValue(message);
        return Unit.INSTANCE;
    }
}
