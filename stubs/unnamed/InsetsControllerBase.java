// Stands in for WindowInsetsControllerCompat before API 30: the decor view's system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public final class InsetsControllerBase extends InsetsController {
    public InsetsControllerBase(Window window) {
        super(window);
    }

    /**
     * Any API level here; compat skips light status bars before 23, navigation before 26.
     */
    @SuppressWarnings("deprecation")
    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
