/*
 * Replays one of two composables with the callback and changed flags it captured; the type the
 * callback must have depends on kind.
 */
package unnamed;

import kotlin.Unit;

/** Restarts by kind: 16 CallScreenKt.ModalBottomSheet, 17 CallScreenKt.showAttachmentMenu. */
public final class CallbackIntLambda implements Content {
    public final Object callback;
    public final int changed;
    public final byte kind;

    public CallbackIntLambda(Object callback, int changed, byte kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Kind 16 needs a Provider and every other kind an Action, so a callback of the wrong type
        // fails at the cast; the two calls also take the flags at different positions.
        switch (kind) {
            case 16:
                CallScreenKt.ModalBottomSheet(Composer.updateChangedFlags(changed | 1), (Provider) callback, pass);
                break;
            default:
                CallScreenKt.showAttachmentMenu((Action) callback, pass, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
