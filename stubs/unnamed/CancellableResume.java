// Stands in for the Kotlin cancellable continuation of a suspension (kotlinx.coroutines.CancellableContinuationImpl): resumed once, by its value or by the job's cancellation.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class CancellableResume {
    public final Completion frame;
    private final Completion intercepted;
    private final AtomicBoolean resumed = new AtomicBoolean();
    private final Element job;
    private final Action onCancel;

    public CancellableResume(Completion frame) {
        this.frame = frame;
        this.intercepted = frame instanceof ContinuationFrame ? ((ContinuationFrame) frame).intercepted() : frame;
        this.job = frame.getContext() == null ? null : frame.getContext().get(Cancellable.KEY);
        this.onCancel = cause -> {
            if (cause != null) {
                CancellationException ce = cause instanceof CancellationException ? (CancellationException) cause
                        : (CancellationException) new CancellationException("Job was cancelled").initCause((Throwable) cause);
                resume(new Failure(ce));
            }
            return Unit.INSTANCE;
        };
        if (job != null) {
            ((Cancellable) job).invokeOnCompletion(onCancel);
        }
    }

    public boolean isResumed() {
        return resumed.get();
    }

    /** Resumes through the frame's dispatcher; later calls are ignored. */
    public void resume(Object result) {
        if (resumed.compareAndSet(false, true)) {
            forgetJob();
            intercepted.resumeWith(result);
        }
    }

    /** Resumes on the current thread, which is already the frame's dispatcher thread. */
    public void resumeUndispatched(Object result) {
        if (resumed.compareAndSet(false, true)) {
            forgetJob();
            frame.resumeWith(result);
        }
    }

    private void forgetJob() {
        if (job instanceof CoroutineJob) {
            ((CoroutineJob) job).removeOnCompletion(onCancel);
        }
    }
}
