// Stands in for the Kotlin throw helpers (kotlin.PreconditionsKt error/check/require, NoWhenBranchMatchedException),
// and the outlined steps of generated hashCode methods and of a draw transform's end that share this class name.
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

    /** One hashCode step: (acc + hash of value) * multiplier. */
    public static int hash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (acc + hash of flag) * multiplier. */
    public static int combineHash(int acc, int multiplier, boolean flag) {
        return (acc + Boolean.hashCode(flag)) * multiplier;
    }

    /** The end of a draw transform block: the canvas is restored and the draw size set back. */
    public static void restoreTransform(DrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    /** Reached with an item whose handling the shrinker removed (no such item is ever made): always throws. */
    public static void throwUnexpected(Object item) {
        throw new IllegalStateException("Unexpected item: " + item);
    }

    public static final class NoWhenBranchMatchedException extends RuntimeException {
    }
}
