// Stands in for Okio's Timeout: how long an I/O step may take, and an optional deadline.
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class IoTimeout {
    long timeoutNanos;
    boolean hasDeadline;
    long deadlineNanoTime;

    public IoTimeout timeout(long durationNanos) {
        timeoutNanos = durationNanos;
        return this;
    }

    public IoTimeout timeoutWithUnit(long duration, TimeUnit unit) {
        return timeout(unit.toNanos(duration));
    }

    public void clearDeadline() {
        hasDeadline = false;
    }

    /** Fails when the thread was interrupted or the deadline has passed. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
