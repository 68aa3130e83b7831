package unnamed;

import kotlin.Unit;

/** The recording bin (kind 1), keyed on whether it shows: once shown it goes away after its animation. */
public final class FlagEffect extends ContinuationFrame implements Content {
    public final MutableState showBin;
    public final byte kind;
    private int label;

    public FlagEffect(MutableState showBin, Completion completion, byte kind) {
        super(completion);
        this.showBin = showBin;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new FlagEffect(showBin, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        if (label == 0) {
            if (!(Boolean) showBin.getValue()) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object waited = CoroutineUtils.delay(900L, this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        showBin.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
