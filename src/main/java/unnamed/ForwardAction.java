package unnamed;

import kotlin.Unit;

/** A forward picker row's click (kind 0): the message goes to this contact. */
public final class ForwardAction implements Provider {
    public final Action onForward;
    public final Contact contact;
    public final byte kind;

    public ForwardAction(Action onForward, Contact contact, byte kind) {
        this.onForward = onForward;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        onForward.invoke(contact);
        return Unit.INSTANCE;
    }
}
