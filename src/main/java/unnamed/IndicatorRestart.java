package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.OnlineIndicator. */
public final class IndicatorRestart implements Content {
    public final boolean online;
    public final boolean large;
    public final int changed;
    public final int defaults;

    public IndicatorRestart(boolean online, boolean large, int changed, int defaults) {
        this.online = online;
        this.large = large;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.OnlineIndicator(online, large, pass, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
