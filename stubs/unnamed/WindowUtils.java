// Stands in for androidx.core.view.WindowCompat.setDecorFitsSystemWindows.
package unnamed;

import android.view.Window;

/**
 * Calls the Window method directly, without WindowCompat's fallback for older platforms.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
