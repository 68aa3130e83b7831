package unnamed;

/** Restarts of the composables that take only a modifier, by kind: 0 HeaderBar, 1 SmallIllustration, 2 WideIllustration, 3 showContentCard, 4 ScreenContainer, 5 ContentContainer. */
public final class ModifierLambda implements Content {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ModifierLambda(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LayoutPass pass = (LayoutPass) composer;
        int flags = LayoutPass.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                CallScreenKt.HeaderBar(modifier, pass, flags);
                break;
            case 1:
                CallScreenKt.SmallIllustration(modifier, pass, flags);
                break;
            case 2:
                CallScreenKt.WideIllustration(modifier, pass, flags);
                break;
            case 3:
                CallScreenKt.showContentCard(modifier, pass, flags);
                break;
            case 4:
                CallScreenKt.ScreenContainer(modifier, pass, flags);
                break;
            default:
                CallScreenKt.ContentContainer(modifier, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
