/*
 * Re-runs the back header with the title, back callback and changed flags captured at its last
 * composition, so a restart draws the same header with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.showBackHeader. */
public final class BackHeaderRestart implements Content {
    public final String title;
    public final Provider onBack;
    public final int changed;

    public BackHeaderRestart(String title, Provider onBack, int changed) {
        this.title = title;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.showBackHeader(title, onBack, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
