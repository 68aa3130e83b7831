// Stand-in for the UI toolkit's fling coroutine: the fling ends at once (no animation runs), so no velocity is left.
package unnamed;

import kotlin.Unit;

public final class TransformJob extends ContinuationFrame implements Content {
    public final float velocity;
    public final FlingBehavior behavior;
    public final ScrollScope scope;

    public TransformJob(float velocity, FlingBehavior behavior, ScrollScope scope, Completion completion) {
        super(completion);
        this.velocity = velocity;
        this.behavior = behavior;
        this.scope = scope;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new TransformJob(velocity, behavior, scope, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((TransformJob) create(coroutineScope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return 0.0f;
    }
}
