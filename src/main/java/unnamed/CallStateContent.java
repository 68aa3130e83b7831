/*
 * Draws the face of one round call button, chosen by kind and all in the same colour: an icon for
 * accept, and symbol or localized text for the others.
 */
package unnamed;

import kotlin.Unit;

/** The call screen's round buttons' faces, by kind: 0 accept, 1 microphone, 2 speaker, 3 camera. */
public final class CallStateContent implements Content {
    public final CallState callState;
    public final byte kind;

    public CallStateContent(CallState callState, byte kind) {
        this.callState = callState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer pass = (Composer) composer;
        long color = -4294967296L;
        // Kind 0 draws a 30-unit icon and kinds 1 and 2 a symbol at 22 sp; every other value falls
        // to the default branch, the localized camera label at the smaller 12 sp.
        switch (kind) {
            case 0:
                IconView.icon((ImageVector) CallScreenKt.callIcon.getValue(), Localizer.localize("Принять"),
                        SizeModifiers.size(EmptyModifier.INSTANCE, 30.0F), color, pass, 0);
                break;
            case 1:
                Texts.text("🎤", null, color, Units.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
                break;
            case 2:
                Texts.text("🔊", null, color, Units.sp(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
                break;
            default:
                Texts.text(Localizer.localize("Камера"), null, color, Units.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
        }
        return Unit.INSTANCE;
    }
}
