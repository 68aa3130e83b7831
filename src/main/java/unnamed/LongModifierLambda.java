package unnamed;

/** Restarts of the composables that take a colour or a video id and a modifier, by kind: 1 drawThumbnail, 2 drawCornerFrame, 3 drawFrame, 4 ColoredIllustration. */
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
        LayoutPass pass = (LayoutPass) composer;
        int flags = LayoutPass.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                CallScreenKt.drawThumbnail(color, modifier, pass, flags);
                break;
            case 2:
                CallScreenKt.drawCornerFrame(color, modifier, pass, flags);
                break;
            case 3:
                CallScreenKt.drawFrame(color, modifier, pass, flags);
                break;
            default:
                CallScreenKt.ColoredIllustration(color, modifier, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
