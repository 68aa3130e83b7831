// Stands in for the thread that keeps coroutine delays off a dispatcher of its own (kotlinx.coroutines.DefaultExecutor).
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class DefaultDelay extends DispatcherBase {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private final ScheduledThreadPoolExecutor timer;

    private DefaultDelay() {
        timer = new ScheduledThreadPoolExecutor(1, r -> {
            Thread t = new Thread(r, "kotlinx.coroutines.DefaultExecutor");
            t.setDaemon(true);
            return t;
        });
        timer.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void dispatch(Context context, Runnable block) {
        timer.execute(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long ms, CancellableResume cont) {
        // The timer task is not removed when cont is cancelled, so it still calls resume. kotlinx
        // disposes the delayed task on cancellation.
        timer.schedule(() -> cont.resume(Unit.INSTANCE), ms, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
