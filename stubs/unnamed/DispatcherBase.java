// Stands in for the Kotlin coroutine dispatcher (kotlinx.coroutines.CoroutineDispatcher with Delay).
package unnamed;

public abstract class DispatcherBase implements Interceptor {
    public boolean isDispatchNeeded(Context context) {
        return true;
    }

    public abstract void dispatch(Context context, Runnable block);

    /** Resumes cont with the Unit value after ms; by default the shared delay thread keeps the time. */
    public void scheduleResumeAfterDelay(long ms, CancellableResume cont) {
        DispatcherBase delay = MainDispatcherHolder.main;
        if (delay == this) {
            throw new IllegalStateException(this + " has no delay of its own");
        }
        delay.scheduleResumeAfterDelay(ms, cont);
    }

    @Override
    public Completion interceptContinuation(Completion continuation) {
        return new Dispatched(this, continuation);
    }

    /** A continuation whose resumptions run through the dispatcher. */
    static final class Dispatched implements Completion {
        final DispatcherBase dispatcher;
        final Completion continuation;

        Dispatched(DispatcherBase dispatcher, Completion continuation) {
            this.dispatcher = dispatcher;
            this.continuation = continuation;
        }

        @Override
        public Context getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Context context = continuation.getContext();
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> continuation.resumeWith(result));
            } else {
                continuation.resumeWith(result);
            }
        }
    }
}
