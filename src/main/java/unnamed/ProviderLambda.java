package unnamed;

import kotlin.Unit;

/** The default onSet of CallManager.create (kind 12): nothing to do once a description is set. */
public final class ProviderLambda implements Provider {
    public final byte kind;

    public ProviderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        return Unit.INSTANCE;
    }
}
