package unnamed;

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
        LayoutPass pass = (LayoutPass) composer;
        CallScreenKt.PulsingDot(active, pass, LayoutPass.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
