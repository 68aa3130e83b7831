// Stands in for the Kotlin coroutine builders (kotlinx.coroutines.BuildersKt, DelayKt, CoroutineScopeKt).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Starts block (a suspend lambda of the new coroutine as receiver) in scope plus context. Bit 1 of
     * defaults set means the default start, dispatched; clear, it runs at once up to its first suspension.
     */
    public static Cancellable launch(TaskScope scope, Context context, Content block, int defaults) {
        Context ctx = scope.getCoroutineContext();
        if (context != null) {
            ctx = ctx.plus(context);
        }
        if (ctx.get(Interceptor.KEY) == null) {
            ctx = ctx.plus(DispatcherRegistry.defaultDispatcher);
        }
        LaunchedCoroutine coroutine = new LaunchedCoroutine(ctx);
        Completion frame = createFrame(block, coroutine, coroutine);
        if ((defaults & 2) != 0) {
            intercepted(frame).resumeWith(Unit.INSTANCE);
        } else {
            frame.resumeWith(Unit.INSTANCE);
        }
        return coroutine;
    }

    /** Runs block in the caller's context plus context and returns its result to the caller. */
    public static Object withContext(Context context, Content block, Completion caller) {
        Context old = caller.getContext();
        Context ctx = old.plus(context);
        Element job = ctx.get(Cancellable.KEY);
        if (job != null && ((Cancellable) job).isCancelled()) {
            throw new CancellationException("Job was cancelled");
        }
        ScopedCoroutine coroutine = new ScopedCoroutine(ctx, caller);
        Completion frame = createFrame(block, coroutine, coroutine);
        if (ctx.get(Interceptor.KEY) == old.get(Interceptor.KEY)) {
            frame.resumeWith(Unit.INSTANCE);
        } else {
            intercepted(frame).resumeWith(Unit.INSTANCE);
        }
        return coroutine.suspendOrResult();
    }

    /** Suspends the caller for ms milliseconds; a cancelled job ends the wait with a CancellationException. */
    public static Object delay(long ms, Completion caller) {
        if (ms <= 0L) {
            return Unit.INSTANCE;
        }
        Element job = caller.getContext().get(Cancellable.KEY);
        if (job != null && ((Cancellable) job).isCancelled()) {
            throw new CancellationException("Job was cancelled");
        }
        CancellableResume resume = new CancellableResume(caller);
        if (!resume.isResumed()) {
            Element interceptor = caller.getContext().get(Interceptor.KEY);
            DispatcherBase delay = interceptor instanceof DispatcherBase ? (DispatcherBase) interceptor : MainDispatcherHolder.main;
            delay.scheduleResumeAfterDelay(ms, resume);
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** A scope of its own job, child of the job in context if there is one (CoroutineScope(context)). */
    public static TaskScope newScope(Context context) {
        Context ctx = context.get(Cancellable.KEY) != null ? context
                : context.plus(new CoroutineJob((Cancellable) context.get(Cancellable.KEY)));
        return () -> ctx;
    }

    /** Cancels the job of scope, and so every coroutine launched in it. */
    public static void cancel(TaskScope scope, CancellationException cause) {
        Element job = scope.getCoroutineContext().get(Cancellable.KEY);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        ((Cancellable) job).cancel(cause);
    }

    static Completion intercepted(Completion frame) {
        return frame instanceof ContinuationFrame ? ((ContinuationFrame) frame).intercepted() : frame;
    }

    /** The first frame of block with its receiver: the lambda's own copy, or a frame that calls it. */
    static Completion createFrame(Content block, Object receiver, Completion completion) {
        if (block instanceof ContinuationFrame) {
            return ((ContinuationFrame) block).create(receiver, completion);
        }
        return new ContinuationFrame(completion) {
            private int label;

            @Override
            public Object invokeSuspend(Object result) {
                Failure.throwOnFailure(result);
                if (label == 0) {
                    label = 1;
                    return block.invoke(receiver, this);
                }
                label = 2;
                return result;
            }
        };
    }

    /** The coroutine of withContext: hands its result back to the caller, at once or by resuming it. */
    static final class ScopedCoroutine extends LaunchedCoroutine {
        private final Completion caller;
        private final AtomicInteger decision = new AtomicInteger();
        private Object result;

        ScopedCoroutine(Context context, Completion caller) {
            super(context);
            this.caller = caller;
        }

        Object suspendOrResult() {
            if (decision.compareAndSet(0, 1)) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            Failure.throwOnFailure(result);
            return result;
        }

        @Override
        public void resumeWith(Object outcome) {
            Throwable failure = outcome instanceof Failure ? ((Failure) outcome).exception : null;
            finish(failure, false);
            markCompleted();
            result = outcome;
            if (!decision.compareAndSet(0, 2)) {
                intercepted(caller).resumeWith(outcome);
            }
        }
    }
}
