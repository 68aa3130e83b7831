/*
 * Subtracts each incoming float delta from a shared FloatHolder and passes the new value to a
 * callback. Both kinds run identical code.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetUpdater implements Action {
    public final byte kind;
    public final FloatHolder state;
    public final Action callback;


    public OffsetUpdater(FloatHolder holder, Action callback, byte kind) {
        this.kind = kind;
        this.state = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object argument) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Action callback = this.callback;
        final FloatHolder state = this.state;
        // The argument must be a Float. With value 10 and delta 3, the holder becomes 7 and the
        // callback receives 7.
        final float delta = (float)argument;
        switch (kind) {
            case 0: {
                float value = state.value - delta;
                state.value = value;
                callback.invoke(value);
                return unit;
            }
            default: {
                float value = state.value - delta;
                state.value = value;
                callback.invoke(value);
                return unit;
            }
        }

    }
}
