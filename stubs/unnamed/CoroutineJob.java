// Stands in for the Kotlin job of a scope or coroutine (kotlinx.coroutines.JobImpl / JobSupport): parent-child cancellation.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public class CoroutineJob implements Cancellable {
    private final List<Action> handlers = new ArrayList<>();
    private boolean cancelled;
    private boolean completed;
    private Throwable cause;

    private final Cancellable parent;
    private final Action childCanceller;

    public CoroutineJob(Cancellable parent) {
        this.parent = parent;
        this.childCanceller = parent != null ? new ChildCanceller(this) : null;
        if (parent != null) {
            parent.invokeOnCompletion(childCanceller);
        }
    }

    @Override
    public synchronized boolean isActive() {
        return !cancelled && !completed;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isCompleted() {
        return completed;
    }

    @Override
    public void cancel(CancellationException why) {
        // Handlers run here at once, and the job is left cancelled but not completed until
        // markCompleted; in kotlinx, a cancelled job with no children also becomes completed.
        finish(why != null ? why : new CancellationException("Job was cancelled"), true);
    }

    /** Marks the job done (normally when failure is null) and runs its handlers once. */
    protected final void finish(Throwable failure, boolean cancelling) {
        List<Action> toRun;
        synchronized (this) {
            if (cancelled || completed) {
                return;
            }
            if (cancelling || failure != null) {
                cancelled = true;
            }
            completed = !cancelling;
            cause = failure;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        // Nothing here cancels the parent when this job fails, unlike kotlinx, where a child that
        // fails with a non-cancellation exception cancels its parent.
        for (Action h : toRun) {
            h.invoke(failure);
        }
    }

    /** The body of a coroutine has ended; a cancelled job stays cancelled. */
    protected final void markCompleted() {
        synchronized (this) {
            completed = true;
        }
        if (parent instanceof CoroutineJob) {
            ((CoroutineJob) parent).removeOnCompletion(childCanceller);
        }
    }

    /** Forgets a handler that is no longer needed (its suspension ended or its child completed). */
    public final synchronized void removeOnCompletion(Action handler) {
        handlers.remove(handler);
    }

    public final synchronized Throwable getCause() {
        return cause;
    }

    @Override
    public void invokeOnCompletion(Action handler) {
        Throwable now;
        synchronized (this) {
            if (!cancelled && !completed) {
                handlers.add(handler);
                return;
            }
            now = cause;
        }
        handler.invoke(now);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (isActive() ? "{Active}" : isCancelled() ? "{Cancelled}" : "{Completed}");
    }

    private static final class ChildCanceller implements Action {
        private final CoroutineJob child;

        ChildCanceller(CoroutineJob child) {
            this.child = child;
        }

        @Override
        public Object invoke(Object failure) {
            if (failure != null) {
                child.cancel(failure instanceof CancellationException ? (CancellationException) failure
                        : (CancellationException) new CancellationException("Parent job is cancelled").initCause((Throwable) failure));
            }
            return Unit.INSTANCE;
        }
    }
}
