// Stands in for the Kotlin require/check/when failures the OkHttp and app code throw.
package unnamed;

import java.util.List;

public final class Preconditions {
    public static void failList(String message, List list) {
        throw new IllegalArgumentException(message + list);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A when over the sealed CellSlot found no branch.
     */
    public static void failUnknownSlot() {
        throw new IllegalStateException("no branch for this cell slot");
    }

    /** Play services' checkNotEmpty: a null or empty string is an IllegalArgumentException. */
    public static String checkNotEmpty(String value, Object errorMessage) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
