// Stands in for a Play-services task (com.google.android.gms.tasks.Task, Tasks.forException): a result that completes once.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike a Play-services Task, this stub has no failure, completion or cancellation listeners and
 * no way to read the result, so a failure is seen only through getException.
 */
public final class PendingResult {
    private final List<Object[]> successListeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** A task already failed with e. */
    public static PendingResult failed(Exception e) {
        PendingResult task = new PendingResult();
        task.setException(e);
        return task;
    }

    void setResult(Object value) {
        List<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            toRun = new ArrayList<>(successListeners);
            successListeners.clear();
        }
        for (Object[] l : toRun) {
            notify((Executor) l[0], (ListenerAdapter) l[1], value);
        }
    }

    void setException(Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
            successListeners.clear();
        }
    }

    /** Calls listener on executor with the result once the task has succeeded; a failed task never calls it. */
    public PendingResult addSuccessListener(Executor executor, ListenerAdapter listener) {
        boolean succeeded;
        Object value;
        synchronized (this) {
            if (!complete) {
                successListeners.add(new Object[]{executor, listener});
                return this;
            }
            succeeded = exception == null;
            value = result;
        }
        if (succeeded) {
            notify(executor, listener, value);
        }
        return this;
    }

    private static void notify(Executor executor, ListenerAdapter listener, Object value) {
        executor.execute(() -> listener.onSuccess(value));
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
