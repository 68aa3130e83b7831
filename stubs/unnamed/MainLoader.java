// Stands in for the loader of the main-thread coroutine dispatcher (kotlinx.coroutines.android.HandlerDispatcherKt, Dispatchers.Main).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainLoader {
    public static final HandlerExecutor mainDispatcher = new HandlerExecutor(new Handler(Looper.getMainLooper()), "Main", false);

    private MainLoader() {
    }
}
