// Stands in for a merged helper class of the app's libraries; here its Base64 helper (android.util.Base64, no line wrapping).
package unnamed;

import android.util.Base64;

public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
