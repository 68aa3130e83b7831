package unnamed;

import kotlin.Unit;

/**
 * A click that runs its no-argument callback: the home toolbar, tab and tile buttons, back arrows,
 * bottom-sheet close, round call buttons, long clicks (kinds 1-17).
 */
public final class CallbackLambda implements Provider {
    public final Provider callback;
    public final byte kind;

    public CallbackLambda(Provider callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        callback.provide();
        return Unit.INSTANCE;
    }
}
