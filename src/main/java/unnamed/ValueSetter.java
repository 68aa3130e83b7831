package unnamed;

import kotlin.Unit;

/**
 * Kinds 4 and 5: a text field's new value goes into its state (the contact name editor, the
 * message input). Kind 6: the offset of the recording lock, which follows the upward drag.
 */
public final class ValueSetter implements Action {
    public final MutableState state;
    public final byte kind;

    public ValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 6) {
            int y = (int) ((Number) state.getValue()).floatValue();
            return new PackedIntOffset(y & 0xFFFFFFFFL);
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
