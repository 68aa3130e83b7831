/*
 * Calls again one of six icon composables that take only a modifier, chosen by kind, passing the
 * captured modifier and the adjusted changed flags.
 */
package unnamed;

import kotlin.Unit;

/** Restarts of the composables that take only a modifier, by kind: 0 ShareIcon, 1 NfcIcon, 2 ScanIcon, 3 AddIcon, 4 GlobeIcon, 5 ShieldIcon. */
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
        Composer pass = (Composer) composer;
        // The flags get their lowest bit set and go through Composer.updateChangedFlags once,
        // before the switch.
        int flags = Composer.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                CallScreenKt.ShareIcon(modifier, pass, flags);
                break;
            case 1:
                CallScreenKt.NfcIcon(modifier, pass, flags);
                break;
            case 2:
                CallScreenKt.ScanIcon(modifier, pass, flags);
                break;
            case 3:
                CallScreenKt.AddIcon(modifier, pass, flags);
                break;
            case 4:
                CallScreenKt.GlobeIcon(modifier, pass, flags);
                break;
            // Kind 5 and any kind outside 0 to 4 land here and draw ShieldIcon.
            default:
                CallScreenKt.ShieldIcon(modifier, pass, flags);
        }
        return Unit.INSTANCE;
    }
}
