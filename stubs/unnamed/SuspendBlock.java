// Stands in for the suspend lambda { action() } that a click launches (kind 0): it runs the suspend action to its end.
package unnamed;

import kotlin.Unit;

public final class SuspendBlock extends ContinuationFrame implements Content {
    public final Action action;
    public final byte kind;
    private int label;

    public SuspendBlock(Action action, Completion completion, byte kind) {
        super(completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new SuspendBlock(action, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                Failure.throwOnFailure(result);
                label = 1;
                if (action.invoke(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                Failure.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
