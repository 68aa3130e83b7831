/*
 * Calls NfcScreen again with the captured enabled flag and the two callbacks when the composer
 * calls this back.
 */
package unnamed;

import kotlin.Unit;

/** Restart of CallScreenKt.NfcScreen (kind 0). */
public final class NfcScreenRestart implements Content {
    public final boolean enabled;
    public final Provider onEnable;
    public final Provider onBack;
    public final int changed;
    public final byte kind;

    public NfcScreenRestart(boolean enabled, Provider onEnable, Provider onBack, int changed, byte kind) {
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Sets the lowest bit of the stored flags and runs them through
        // Composer.updateChangedFlags before the call.
        int flags = Composer.updateChangedFlags(changed | 1);
        CallScreenKt.NfcScreen(enabled, onEnable, onBack, pass, flags);
        return Unit.INSTANCE;
    }
}
