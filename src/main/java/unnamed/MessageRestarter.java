/*
 * Calls MessageItem again with the message, contact name, three callbacks and the playing flag
 * that were captured, when the composer calls this back.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.MessageItem. */
public final class MessageRestarter implements Content {
    public final ChatEntry message;
    public final String contactName;
    public final Provider onOpenMenu;
    public final Provider onReply;
    public final Provider onOpen;
    public final boolean playing;
    public final int changed;

    public MessageRestarter(ChatEntry message, String contactName, Provider onOpenMenu, Provider onReply, Provider onOpen, boolean playing, int changed) {
        this.message = message;
        this.contactName = contactName;
        this.onOpenMenu = onOpenMenu;
        this.onReply = onReply;
        this.onOpen = onOpen;
        this.playing = playing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // The stored flags get their lowest bit set and pass through Composer.updateChangedFlags;
        // the other arguments are forwarded in the captured order.
        CallScreenKt.MessageItem(message, contactName, onOpenMenu, onReply, onOpen, playing, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
