package unnamed;

import kotlin.Unit;

/**
 * The chat's attach menu choice: closes the menu and, unless the contact removed us, hands the
 * chosen source and the reply being written to the attach handler, then clears the reply.
 */
public final class ContentAction implements Action {
    public final ScrollState scrollState;
    public final Contact contact;
    public final TaskScope scope;
    public final Content onAttach;
    public final HapticFeedback feedback;
    public final MutableState menuOpen;
    public final MutableState replyingTo;
    public final ReplyInfo replyInfo;

    public ContentAction(ScrollState scrollState, Contact contact, TaskScope scope, Content onAttach, HapticFeedback feedback,
            MutableState menuOpen, MutableState replyingTo, ReplyInfo replyInfo) {
        this.scrollState = scrollState;
        this.contact = contact;
        this.scope = scope;
        this.onAttach = onAttach;
        this.feedback = feedback;
        this.menuOpen = menuOpen;
        this.replyingTo = replyingTo;
        this.replyInfo = replyInfo;
    }

    @Override
    public final Object invoke(Object source) {
        menuOpen.setValue(Boolean.FALSE);
        if (!CallScreenKt.handleRemoved(contact, feedback, scope, scrollState)) {
            onAttach.invoke((AttachmentSource) source, replyInfo);
            replyingTo.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
