// Stands in for the Kotlin null and equality checks (kotlin.jvm.internal.Intrinsics).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static String stringPlus(String self, Object other) {
        return self + other;
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * A nested type here, not kotlin.UninitializedPropertyAccessException, so handlers of the
     * Kotlin class miss it.
     */
    public static final class UninitializedPropertyAccessException extends RuntimeException {
        public UninitializedPropertyAccessException(String message) {
            super(message);
        }
    }
}
