// Stands in for a merged helper class of the app's libraries; here its Base64 helper (android.util.Base64, no line wrapping).
package unnamed;

import android.util.Base64;
import android.view.KeyEvent;

public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The modifier keys held with a key event: alt 1, ctrl 2, meta 4, shift 8. */
    public static int getModifiers(KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}
