/*
 * Shakes the scroll state through six fixed offsets, 40 ms apart, and then finishes. label is the
 * step index kept in the frame, so when the same frame is resumed after a suspended delay, it
 * carries on from the next offset rather than starting over.
 */
package unnamed;

import kotlin.Unit;

/** Tried to write to a contact who removed us (kind 19): the input shakes. */
public final class RemoveMeJob extends ContinuationFrame implements Content {
    private static final int[] SHAKE = {12, 0, 12, 0, 8, 0};

    public final ScrollState shake;
    public final byte kind;
    private int label;

    public RemoveMeJob(ScrollState shake, Completion completion, byte kind) {
        super(completion);
        this.shake = shake;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new RemoveMeJob(shake, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveMeJob) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // label is advanced before the delay, so a resumed pass scrolls to the next offset. The
        // full run is 12, 0, 12, 0, 8, 0, ending at rest.
        while (label < SHAKE.length) {
            shake.scrollTo(SHAKE[label], this);
            label++;
            Object waited = CoroutineUtils.delay(40L, this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        return Unit.INSTANCE;
    }
}
