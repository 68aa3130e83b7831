/*
 * Calls CallScreenKt.TransferItem again for the same message. The composer comes in as the first
 * argument, and the captured flags are passed on with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.TransferItem (kinds 0 and 1). */
public final class TransferItemUpdate implements Content {
    public final ChatEntry message;
    public final int flags;
    public final byte kind;

    public TransferItemUpdate(ChatEntry message, int flags, byte kind) {
        this.message = message;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // The kind field does not change the call; every kind draws the same item.
        CallScreenKt.TransferItem(message, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
