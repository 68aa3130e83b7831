// Stands in for the background pool of coroutines (kotlinx.coroutines.scheduling.DefaultScheduler, Dispatchers.Default).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A plain fixed thread pool with one shared queue, without the coroutine scheduler's per-worker
 * work stealing.
 */
public final class SchedulerDispatcher extends DispatcherBase {
    private final String name;
    private final ExecutorService pool;

    public SchedulerDispatcher(int threads, String name) {
        this.name = name;
        AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, name + "-worker-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        executor.allowCoreThreadTimeOut(true);
        this.pool = executor;
    }

    @Override
    public void dispatch(Context context, Runnable block) {
        pool.execute(block);
    }

    @Override
    public String toString() {
        return name;
    }
}
