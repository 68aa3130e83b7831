/*
 * Re-runs one of two CallScreenKt composables with the captured color, flag and modifier, passing
 * on the composer it is given and recomputed changed flags.
 */
package unnamed;

import kotlin.Unit;

/** Restarts by kind: 0 CallScreenKt.pointerArea, 1 CallScreenKt.PinIcon. */
public final class ColorFlagLambda implements Content {
    public final long color;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ColorFlagLambda(long color, boolean flag, Modifier modifier, int changed, byte kind) {
        this.color = color;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Bit 0 is set on the captured changed flags, and the result of updateChangedFlags is what
        // the target receives.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                CallScreenKt.pointerArea(color, flag, modifier, pass, flags);
                break;
            // Every kind other than 0 ends up here, not only 1.
            default:
                CallScreenKt.PinIcon(color, flag, modifier, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
