package unnamed;

import kotlin.Unit;

/** The message menu's "edit": closes the menu, drops a reply, and puts the message's text into the input to be edited. */
public final class MessageEditAction implements Provider {
    public final ChatEntry message;
    public final MutableState selectedMessage;
    public final MutableState editingMessage;
    public final MutableState replyingTo;
    public final MutableState text;

    public MessageEditAction(ChatEntry message, MutableState selectedMessage, MutableState editingMessage, MutableState replyingTo, MutableState text) {
        this.message = message;
        this.selectedMessage = selectedMessage;
        this.editingMessage = editingMessage;
        this.replyingTo = replyingTo;
        this.text = text;
    }

    @Override
    public final Object provide() {
        selectedMessage.setValue(null);
        replyingTo.setValue(null);
        editingMessage.setValue(message);
        text.setValue(message.text);
        return Unit.INSTANCE;
    }
}
