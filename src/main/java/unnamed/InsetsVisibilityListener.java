/*
 * Keeps a shared AtomicBoolean in step with the window. On each change it is set to true exactly
 * when the IME type bit is among the controllable inset types, and to false otherwise.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean visible;

   public InsetsVisibilityListener(AtomicBoolean visible) {
      this.visible = visible;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int types) {
      this.visible.set((types & WindowInsets.Type.ime()) != 0);
   }
}
