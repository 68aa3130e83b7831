// Stands in for a coroutine started by launch (kotlinx.coroutines.StandaloneCoroutine): its job, scope and final completion.
package unnamed;

import java.util.concurrent.CancellationException;

public class LaunchedCoroutine extends CoroutineJob implements Completion, TaskScope {
    private final Context context;
    private final Cancellable parent;

    public LaunchedCoroutine(Context parentContext) {
        super((Cancellable) parentContext.get(Cancellable.KEY));
        this.parent = (Cancellable) parentContext.get(Cancellable.KEY);
        this.context = parentContext.plus(this);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Context getCoroutineContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        if (result instanceof Failure) {
            Throwable e = ((Failure) result).exception;
            finish(e, false);
            markCompleted();
            if (!(e instanceof CancellationException)) {
                if (parent != null) {
                    parent.cancel((CancellationException) new CancellationException("Child job failed").initCause(e));
                }
                // Reports here even with a parent and ignores any CoroutineExceptionHandler;
                // kotlinx hands the failure to the parent, and only a root reports it.
                Thread t = Thread.currentThread();
                t.getUncaughtExceptionHandler().uncaughtException(t, e);
            }
        } else {
            finish(null, false);
            markCompleted();
        }
    }
}
