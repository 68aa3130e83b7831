package unnamed;

import kotlin.Unit;

/**
 * The call screen's clock (kind 0): while the screen is shown it writes the current time into the
 * clock state every second, so the duration of an active call counts up. It restarts whenever the
 * call's phase changes.
 */
public final class ClockTickEffect extends ContinuationFrame implements Content {
    public final MutableState clock;
    public final byte kind;
    public int label;

    public ClockTickEffect(MutableState clock, Completion completion, byte kind) {
        super(completion);
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new ClockTickEffect(clock, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClockTickEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0 && label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Failure.throwOnFailure(result);
        while (true) {
            clock.setValue(System.currentTimeMillis());
            label = 1;
            if (CoroutineUtils.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
