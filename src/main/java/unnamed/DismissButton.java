package unnamed;

import kotlin.Unit;

/** A dialog's "Отмена" button: closes the contact dialog (kind 1) or the delete dialog (kind 2). */
public final class DismissButton implements Content {
    public final MutableState state;
    public final byte kind;

    public DismissButton(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer pass = (Composer) composer;
        Provider close = new StateLambda(state, kind == 1 ? (byte) 13 : (byte) 19);
        Texts.text(Localizer.localize("Отмена"), Paddings.padding(ClickableModifiers.clickable(EmptyModifier.INSTANCE, close), 10.0F),
                -28537124219256832L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pass, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
