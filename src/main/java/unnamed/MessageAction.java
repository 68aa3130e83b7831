package unnamed;

import kotlin.Unit;

/** A message menu item (0 forward, 1 save to phone, 2 delete for everyone, 3 delete for me): closes the menu and hands the message on. */
public final class MessageAction implements Provider {
    public final Action callback;
    public final ChatEntry message;
    public final MutableState selectedMessage;
    public final byte kind;

    public MessageAction(Action callback, ChatEntry message, MutableState selectedMessage, byte kind) {
        this.callback = callback;
        this.message = message;
        this.selectedMessage = selectedMessage;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        selectedMessage.setValue(null);
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
