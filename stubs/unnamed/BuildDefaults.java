// Stands in for the toolkit's cached Build.VERSION.SDK_INT.
package unnamed;

import android.os.Build;

public final class BuildDefaults {
    public static final int value = Build.VERSION.SDK_INT;

    private BuildDefaults() {
    }
}
