// Stands in for OkHttp's duration check and empty byte array (okhttp3.internal Util).
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * A duration in seconds as the millisecond int the client settings hold.
     */
    public static int checkDuration(long seconds, String name) {
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (seconds < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        return (int) millis;
    }
}
