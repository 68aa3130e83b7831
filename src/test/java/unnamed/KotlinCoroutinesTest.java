/*
 * The coroutine helpers are checked with a hand-written continuation, Steps, whose label field
 * records where to resume after each delay. The first test launches it on the main dispatcher and
 * advances time on Robolectric's paused main looper, so the delay resumes to the millisecond and
 * the cancellation can be seen. The second test launches a plain lambda on the default dispatcher,
 * which runs on real pool threads, so it waits for the job in real time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The coroutine machinery: a launched suspend lambda runs, resumes after delay, and stops when cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KotlinCoroutinesTest {

    /** A suspend lambda as the code writes them: start, wait 100 ms, wait a minute, end. */
    static final class Steps extends ContinuationFrame implements Content {
        /**
         * Both the copy made by create and the original frame append to this same list.
         */
        final List<String> log;
        /**
         * The next resume point: 0 before the first step, 1 after the 100 ms delay, 2 after the
         * minute-long delay.
         */
        int label;

        Steps(List<String> log, Completion completion) {
            super(completion);
            this.log = log;
        }

        @Override
        public Completion create(Object value, Completion completion) {
            // launch calls invoke, which builds a fresh frame through create for the run, so label
            // always starts at 0.
            return new Steps(log, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Starts the new frame's first step with Unit as the resume value.
            return ((Steps) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                // A cancelled resume carries a failure; throwOnFailure rethrows it as a
                // CancellationException, which is logged and then rethrown so that the job
                // finishes cancelled.
                Failure.throwOnFailure(result);
            } catch (CancellationException e) {
                log.add("cancelled");
                throw e;
            }
            // label is set before each delay, so resuming enters the next case; when delay does
            // not suspend, the switch falls through into that case at once.
            switch (label) {
                case 0:
                    log.add("start");
                    label = 1;
                    if (CoroutineUtils.delay(100L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                case 1:
                    log.add("after delay");
                    label = 2;
                    if (CoroutineUtils.delay(60_000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                case 2:
                    log.add("end");
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    @Test
    public void launchOnTheMainLooperResumesAfterDelayAndStopsWhenCancelled() {
        List<String> log = new ArrayList<>();
        TaskScope scope = CoroutineUtils.newScope(MainLoader.mainDispatcher);
        Cancellable job = CoroutineUtils.launch(scope, null, new Steps(log, null), 3);
        // Running the tasks due now logs start and leaves the frame suspended in its 100 ms delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("start"), log);

        // 99 ms leaves the delay pending and one more millisecond reaches 100, showing that the
        // resume comes exactly at the delay's length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(Arrays.asList("start"), log);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("start", "after delay"), log);

        // The frame is cancelled inside its 60 s delay; idling two minutes runs past that delay
        // and logs cancelled instead of end.
        CoroutineUtils.cancel(scope, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(Arrays.asList("start", "after delay", "cancelled"), log);
        assertTrue(job.isCancelled());
    }

    @Test
    public void launchOnTheBackgroundPoolRunsThereAndCompletesAfterItsDelay() throws Exception {
        // A synchronized list is used because a pool thread appends while the test thread reads.
        List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
        TaskScope scope = CoroutineUtils.newScope(DispatcherRegistry.defaultDispatcher);
        // The && only logs when delay suspends, so the log names the thread that ran the lambda.
        // delay later resumes the launch's completion directly, which ends the job without running
        // the lambda a second time.
        Content quick = (receiver, completion) -> CoroutineUtils.delay(20L, (Completion) completion) == CoroutineSingletons.COROUTINE_SUSPENDED
                && log.add(Thread.currentThread().getName().startsWith("DefaultDispatcher") ? "pool" : "elsewhere")
                ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
        Cancellable job = CoroutineUtils.launch(scope, null, quick, 3);
        // Pool threads are not driven by the Robolectric looper, so the job is polled in real time
        // for up to 5 s.
        long until = System.currentTimeMillis() + 5000;
        while (!job.isCompleted() && System.currentTimeMillis() < until) {
            Thread.sleep(5);
        }
        assertEquals(Arrays.asList("pool"), log);
        assertTrue(job.isCompleted() && !job.isCancelled());
    }
}
