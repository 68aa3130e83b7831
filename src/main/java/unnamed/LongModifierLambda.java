/*
 * Re-runs one of four composables that take a colour and a modifier, with the arguments it
 * captured, when the composer calls it back. The kind chooses the target, and the stored changed
 * flags are passed on after the same adjustment for every kind.
 */
package unnamed;

import kotlin.Unit;

/** Restarts of the composables that take a colour and a modifier, by kind: 1 ContactsTabIcon, 2 drawCornerFrame, 3 ChatsTabIcon, 4 ReadTicks. */
public final class LongModifierLambda implements Content {
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public LongModifierLambda(long color, Modifier modifier, int changed, byte kind) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Sets the lowest bit of the stored changed flags and runs them through
        // Composer.updateChangedFlags before any target is called.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                CallScreenKt.ContactsTabIcon(color, modifier, pass, flags);
                break;
            case 2:
                CallScreenKt.drawCornerFrame(color, modifier, pass, flags);
                break;
            case 3:
                CallScreenKt.ChatsTabIcon(color, modifier, pass, flags);
                break;
            // Every kind other than 1 to 3 lands here, so an unexpected kind still draws
            // ReadTicks.
            default:
                CallScreenKt.ReadTicks(color, modifier, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
