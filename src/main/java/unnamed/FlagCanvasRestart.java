package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.MuteIcon. */
public final class FlagCanvasRestart implements Content {
    public final long color;
    public final boolean active;
    public final Modifier modifier;
    public final int changed;

    public FlagCanvasRestart(long color, boolean active, Modifier modifier, int changed) {
        this.color = color;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        int flags = Composer.updateChangedFlags(changed | 1);
        CallScreenKt.MuteIcon(color, active, modifier, pass, flags);
        return Unit.INSTANCE;
    }
}
