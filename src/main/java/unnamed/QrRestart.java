/*
 * Calls CallScreenKt.QrCode again with the saved matrix and modifier when its scope restarts. The
 * saved changed value has bit 0 set and goes through updateChangedFlags first.
 */
package unnamed;

import kotlin.Unit;

import uniffi.sub_core.QrMatrix;

/** Restart of CallScreenKt.QrCode. */
public final class QrRestart implements Content {
    public final QrMatrix matrix;
    public final Modifier modifier;
    public final int changed;

    public QrRestart(QrMatrix matrix, Modifier modifier, int changed) {
        this.matrix = matrix;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.QrCode(matrix, modifier, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
