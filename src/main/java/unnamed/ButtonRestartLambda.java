/*
 * Holds the arguments of one CallIconButton call and replays them when that button's scope is
 * recomposed.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.CallIconButton (kind 2). */
public final class ButtonRestartLambda implements Content {
    public final long color;
    public final Provider onClick;
    public final Content icon;
    public final int changed;
    public final byte kind;

    public ButtonRestartLambda(long color, Provider onClick, Content icon, int changed, byte kind) {
        this.color = color;
        this.onClick = onClick;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        int flags = Composer.updateChangedFlags(changed | 1);
        // The packed color and the icon content go back unchanged, so the restarted button looks
        // as it did at the last composition.
        CallScreenKt.CallIconButton(color, onClick, icon, pass, flags);
        return Unit.INSTANCE;
    }
}
