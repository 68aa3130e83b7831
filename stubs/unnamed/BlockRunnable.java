// Stands in for the Runnable that a main-looper dispatcher posts to end a delay (kotlinx.coroutines.android.HandlerContext).
package unnamed;

import kotlin.Unit;

public final class BlockRunnable implements Runnable {
    public final CancellableResume continuation;
    public final HandlerExecutor dispatcher;

    public BlockRunnable(CancellableResume continuation, HandlerExecutor dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(Unit.INSTANCE);
    }
}
