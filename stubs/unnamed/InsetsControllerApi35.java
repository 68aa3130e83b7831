// Stands in for WindowInsetsControllerCompat on API 35+ (same appearance flags as API 30).
package unnamed;

import android.view.Window;

public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window) {
        super(window);
    }
}
