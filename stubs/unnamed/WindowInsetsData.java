// Stands in for androidx.core.view.WindowInsetsCompat (the window insets handed to a view).
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsData {
    public final WindowInsets insets;

    public WindowInsetsData(WindowInsets insets) {
        this.insets = insets;
    }
}
