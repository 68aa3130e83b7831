// Stands in for the Play-services task executors (com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ResultExecutors {
    /** Runs each command on the main looper. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private ResultExecutors() {
    }
}
