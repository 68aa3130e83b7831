package unnamed;

/** Restart of CallScreenKt.IndicatorCanvas. */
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
        LayoutPass pass = (LayoutPass) composer;
        int flags = LayoutPass.updateChangedFlags(changed | 1);
        CallScreenKt.IndicatorCanvas(color, active, modifier, pass, flags);
        return Unit.INSTANCE;
    }
}
