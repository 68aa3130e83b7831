// Stands in for Okio's AsyncTimeout: a step between enter and exit counts as timed out when it took longer than the timeout.
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public class AsyncTimeoutGuard extends IoTimeout {
    private long enteredAt;

    public final void enter() {
        enteredAt = System.nanoTime();
    }

    public final boolean exit() {
        return timeoutNanos != 0L && System.nanoTime() - enteredAt > timeoutNanos;
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException timeout = new InterruptedIOException("timeout");
        if (cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }
}
