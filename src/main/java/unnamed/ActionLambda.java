package unnamed;

import kotlin.Unit;

/** The default onCreate of CallManager.create (kind 27): a created description is left unused. */
public final class ActionLambda implements Action {
    public final byte kind;

    public ActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
