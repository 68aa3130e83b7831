// Stands in for the coroutine dispatcher on an Android Handler (kotlinx.coroutines.android.HandlerContext).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;

public final class HandlerExecutor extends DispatcherBase {
    public final Handler handler;
    public final String name;
    public final boolean invokeImmediately;
    public final HandlerExecutor immediate;

    public HandlerExecutor(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new HandlerExecutor(handler, name, true);
    }

    @Override
    public boolean isDispatchNeeded(Context context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(Context context, Runnable block) {
        if (!handler.post(block)) {
            Element job = context.get(Cancellable.KEY);
            if (job != null) {
                ((Cancellable) job).cancel(new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            }
            DispatcherRegistry.defaultDispatcher.dispatch(context, block);
        }
    }

    /**
     * Unlike kotlinx.coroutines' Handler dispatcher, this stub does not remove the posted resume
     * from the handler when the continuation is cancelled.
     */
    @Override
    public void scheduleResumeAfterDelay(long ms, CancellableResume cont) {
        BlockRunnable block = new BlockRunnable(cont, this);
        if (!handler.postDelayed(block, Math.min(ms, Long.MAX_VALUE / 2))) {
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(ms, cont);
        }
    }

    @Override
    public String toString() {
        String s = name != null ? name : handler.toString();
        return invokeImmediately ? s + ".immediate" : s;
    }
}
