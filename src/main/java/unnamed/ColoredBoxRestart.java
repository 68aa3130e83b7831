package unnamed;

/** Restart of CallScreenKt.showColoredBox. */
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
        LayoutPass pass = (LayoutPass) composer;
        int flags = LayoutPass.updateChangedFlags(changed | 1);
        CallScreenKt.showColoredBox(color, modifier, pass, flags);
        return Unit.INSTANCE;
    }
}
