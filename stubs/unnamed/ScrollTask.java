// Stand-in for the UI toolkit's scroll session coroutine: runs the scroll block on the state's scroll scope under its mutex.
package unnamed;

import kotlin.Unit;

public final class ScrollTask extends ContinuationFrame implements Content {
    public final FlowStateHolder state;
    public final MutatePriority priority;
    public final Content block;
    public final byte kind;

    public ScrollTask(FlowStateHolder state, MutatePriority priority, Content block, Completion completion, byte kind) {
        super(completion);
        this.state = state;
        this.priority = priority;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new ScrollTask(state, priority, block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScrollTask) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // The block's result, or the suspended marker, goes straight to this task's caller.
        return state.scrollMutex.mutate(priority, () -> block.invoke(state.scrollScope, completion));
    }
}
