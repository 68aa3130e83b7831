package unnamed;

import java.util.List;

import kotlin.Unit;

/** The chat's message list (kind 14), keyed on the message count and the contact's status: it scrolls to the newest item (the removed-you notice, when shown, comes last). */
public final class MessagesEffect extends ContinuationFrame implements Content {
    public final List messages;
    public final ListState listState;
    public final Contact contact;
    public final byte kind;
    private int label;

    public MessagesEffect(List messages, ListState listState, Contact contact, Completion completion, byte kind) {
        super(completion);
        this.messages = messages;
        this.listState = listState;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new MessagesEffect(messages, listState, contact, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessagesEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        int last = messages.size() - 1 + (contact.status.equals("removed_me") ? 1 : 0);
        if (last < 0 || label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        return listState.scrollToItem(last, this);
    }
}
