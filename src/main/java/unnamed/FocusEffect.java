package unnamed;

import kotlin.Unit;

/** The contact name editor (kind 2): the field gets the focus when the editor opens. */
public final class FocusEffect extends ContinuationFrame implements Content {
    public final FocusHandle focusHandle;
    public final byte kind;

    public FocusEffect(FocusHandle focusHandle, Completion completion, byte kind) {
        super(completion);
        this.focusHandle = focusHandle;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new FocusEffect(focusHandle, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        focusHandle.requestFocus();
        return Unit.INSTANCE;
    }
}
