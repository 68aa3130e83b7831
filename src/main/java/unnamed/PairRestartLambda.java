/*
 * Recalls one of the two-argument composables of CallScreenKt with the arguments it captured, when
 * its scope restarts. kind picks the composable, and first and second are cast to that
 * composable's parameter types.
 */
package unnamed;

import kotlin.Unit;

/** Restarts of composables with two arguments, by kind: 6 ParticleField, 11 RecordingWaveform, 12 LabeledItem, 13 TitledContainer, 14 CallScreen. */
public final class PairRestartLambda implements Content {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public PairRestartLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Bit 0 is set on the saved changed value before it goes through updateChangedFlags. For
        // example, a saved 6 enters as 7, and the result is handed to whichever composable runs.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 6:
                CallScreenKt.ParticleField((Modifier) first, (Provider) second, pass, flags);
                break;
            case 11:
                CallScreenKt.RecordingWaveform((StateList) first, (Modifier) second, pass, flags);
                break;
            case 12:
                CallScreenKt.LabeledItem((String) first, (Provider) second, pass, flags);
                break;
            case 13:
                CallScreenKt.TitledContainer((String) first, (Modifier) second, pass, flags);
                break;
            // Every kind other than 6, 11, 12 and 13 lands here, not only 14. In that case first
            // must hold a CallState and second a Provider, or the casts throw ClassCastException.
            default:
                CallScreenKt.CallScreen((CallState) first, (Provider) second, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
