/*
 * An IoTimeout that ignores configuration: both timeout setters return this unchanged, and
 * clearDeadline does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout timeout(long duration) {
        return this;
    }

    @Override
    public final void clearDeadline() {
    }

    @Override
    public final IoTimeout timeoutWithUnit(long duration, TimeUnit timeUnit) {
        return this;
    }
}
