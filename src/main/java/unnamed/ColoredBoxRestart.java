/*
 * Re-runs CallScreenKt.VideoCallIcon with its captured color and modifier. It forwards the given
 * composer and the captured changed flags, with bit 0 set and passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.VideoCallIcon. */
public final class ColoredBoxRestart implements Content {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public ColoredBoxRestart(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        int flags = Composer.updateChangedFlags(changed | 1);
        CallScreenKt.VideoCallIcon(color, modifier, pass, flags);
        return Unit.INSTANCE;
    }
}
