// Stands in for OkHttp's call Dispatcher (not a coroutine dispatcher): the ready queue the code fills, over an okhttp3.Dispatcher.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class Dispatcher {
    public final ArrayDeque readyAsyncCalls = new ArrayDeque();
    final okhttp3.Dispatcher real = new okhttp3.Dispatcher();

    /**
     * Starts every ready call. Each one hands its exchange to okhttp3, which runs it on its own
     * threads, so this returns at once.
     */
    public final boolean promoteAndExecute() {
        ArrayList<AsyncCall> executable = new ArrayList<>();
        synchronized (this) {
            while (!readyAsyncCalls.isEmpty()) {
                executable.add((AsyncCall) readyAsyncCalls.poll());
            }
        }
        for (AsyncCall call : executable) {
            call.run();
        }
        return !executable.isEmpty();
    }
}
