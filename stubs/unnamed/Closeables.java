// Stands in for Kotlin's close-with-cause helper of use {} (kotlin.io.CloseableKt.closeFinally, kotlin.AutoCloseableKt).
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    /** Closes c; when a cause is given, a failure to close is added to it as suppressed. */
    public static void closeFinally(AutoCloseable c, Throwable cause) {
        if (c == null) {
            return;
        }
        if (cause == null) {
            try {
                c.close();
            } catch (Exception e) {
                Closeables.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /** Throws e unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
