// Stands in for androidx.core's ActivityOptions helpers: which background activity starts a sent
// PendingIntent may make.
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsCompat {
    /** ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (API 36). */
    private static final int MODE_ALLOW_ALWAYS = 3;

    private ActivityOptionsCompat() {
    }

    public static void allowBackgroundStartAlways(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(MODE_ALLOW_ALWAYS);
    }

    public static void allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
