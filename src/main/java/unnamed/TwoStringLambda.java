/*
 * Calls one of two composables again with the arguments captured from the first call, chosen by
 * kind. Both get the title, the second value, the close handler, the composer and the flags with
 * bit 0 set.
 */
package unnamed;

import kotlin.Unit;

/** Restarts by kind: 7 CallScreenKt.showAddContactDialog, 8 CallScreenKt.LabeledInfoItem. */
public final class TwoStringLambda implements Content {
    public final String title;
    /**
     * Typed Object because its type depends on kind: kind 7 holds a Provider, and every other kind
     * holds a String.
     */
    public final Object text;
    public final Provider onClose;
    public final int changed;
    public final byte kind;

    public TwoStringLambda(String title, Object text, Provider onClose, int changed, byte kind) {
        this.title = title;
        this.text = text;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 7:
                CallScreenKt.showAddContactDialog(title, (Provider) text, onClose, pass, flags);
                break;
            // Any kind other than 7 lands here, so an unexpected kind gets the info item with a
            // cast of text to String.
            default:
                CallScreenKt.LabeledInfoItem(title, (String) text, onClose, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
