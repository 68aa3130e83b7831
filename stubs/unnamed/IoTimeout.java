// Stands in for Okio's Timeout: how long an I/O step may take, and an optional deadline.
package unnamed;

import java.util.concurrent.TimeUnit;

public class IoTimeout {
    long timeoutNanos;
    boolean hasDeadline;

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
}
