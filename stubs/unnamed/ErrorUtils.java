// Stands in for the Kotlin throw helpers (kotlin.PreconditionsKt error/check/require, NoWhenBranchMatchedException).
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Throws an IllegalStateException (error(message)); declared to return it so a caller may write throw. */
    public static IllegalStateException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalArgumentException (require failed). */
    public static IllegalArgumentException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over a closed set of kinds matched none. */
    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** checkNotNull(value): a null value is an IllegalStateException. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static final class NoWhenBranchMatchedException extends RuntimeException {
    }
}
