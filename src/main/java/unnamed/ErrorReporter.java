package unnamed;

import android.util.Log;

/** Reports a failure the app carries on after. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("SUB", message);
    }
}
