package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.PulsingDot. */
public final class DotRestart implements Content {
    public final int changed;
    public final boolean active;

    public DotRestart(int changed, boolean active) {
        this.changed = changed;
        this.active = active;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.PulsingDot(active, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
