/*
 * Calls CallScreenKt.ThemedSurface again with the selected flag, click handler and content
 * captured from the first call. The incoming object is cast to Composer, and the captured flags
 * are passed on with bit 0 set after Composer.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.ThemedSurface. */
public final class SurfaceRestartLambda implements Content {
    public final boolean selected;
    public final Provider onClick;
    public final Content content;
    public final int changed;

    public SurfaceRestartLambda(boolean selected, Provider onClick, Content content, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.ThemedSurface(selected, onClick, content, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
