// Stands in for the Kotlin continuation frame of a suspend function or lambda (kotlin.coroutines.jvm.internal.ContinuationImpl).
package unnamed;

public abstract class ContinuationFrame implements Completion {
    public final Completion completion;
    private final Context context;
    private Completion intercepted;

    public ContinuationFrame(Completion completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationFrame(Completion completion, Context context) {
        this.completion = completion;
        this.context = context;
    }

    /** One step of the state machine; returns the suspended marker, the value, or throws. */
    public abstract Object invokeSuspend(Object result);

    /** Creates the frame that runs this suspend lambda with its receiver and completion. */
    public Completion create(Object value, Completion completion) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** This frame, wrapped by the context's interceptor (a dispatcher), as resumptions go. */
    public final Completion intercepted() {
        Completion c = intercepted;
        if (c == null) {
            Element interceptor = context == null ? null : context.get(Interceptor.KEY);
            c = interceptor == null ? this : ((Interceptor) interceptor).interceptContinuation(this);
            intercepted = c;
        }
        return c;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationFrame current = this;
        Object param = result;
        while (true) {
            Completion next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            current.intercepted = null;
            if (next instanceof ContinuationFrame) {
                current = (ContinuationFrame) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
