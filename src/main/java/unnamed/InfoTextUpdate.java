package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.InfoText (kind 0). */
public final class InfoTextUpdate implements Content {
    public final String text;
    public final Modifier modifier;
    public final Provider onClick;
    public final int flags;
    public final byte kind;

    public InfoTextUpdate(String text, Modifier modifier, Provider onClick, int flags, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.InfoText(text, modifier, onClick, pass, Composer.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
