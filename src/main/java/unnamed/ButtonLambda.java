/*
 * Holds the arguments of one PrimaryButton call and replays them when that button's scope is
 * recomposed.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.PrimaryButton (kind 1). */
public final class ButtonLambda implements Content {
    public final String text;
    public final Modifier modifier;
    public final Provider onClick;
    public final int changed;
    public final byte kind;

    public ButtonLambda(String text, Modifier modifier, Provider onClick, int changed, byte kind) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // The stored flags get their lowest bit set and go through Composer.updateChangedFlags;
        // the second invoke argument is not used.
        int flags = Composer.updateChangedFlags(changed | 1);
        CallScreenKt.PrimaryButton(text, modifier, onClick, pass, flags);
        return Unit.INSTANCE;
    }
}
