// Stands in for androidx.core.view.WindowInsetsControllerCompat: light or dark system bar icons.
package unnamed;

import android.view.Window;

public abstract class InsetsController {
    public final Window window;

    protected InsetsController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
