/*
 * Runs a loader once and stores its value in a state, as a two-step suspend state machine. invoke
 * builds a fresh frame through create, so each launch starts at label 0. invokeSuspend calls the
 * loader, passes the suspend marker up if the loader suspends, and on resumption writes the
 * resumed value into target.
 */
package unnamed;

import kotlin.Unit;

/** A media thumbnail's effect (kind 21): the loaded picture goes into its state. */
public final class StateProducerTask extends ContinuationFrame implements Content {
    public final Content load;
    public final MutableState target;
    public final byte kind;
    private int label;

    public StateProducerTask(Content load, MutableState target, Completion completion, byte kind) {
        super(completion);
        this.load = load;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new StateProducerTask(load, target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StateProducerTask) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        Object loaded = result;
        // Label becomes 1 before the loader runs. A resumption therefore skips this block, and
        // result, which now holds the loader's value, goes straight to the store.
        if (label == 0) {
            label = 1;
            loaded = load.invoke(Unit.INSTANCE, this);
            if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return loaded;
            }
        }
        target.setValue(loaded);
        return Unit.INSTANCE;
    }
}
