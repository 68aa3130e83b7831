// Stands in for a merged helper class of the app's libraries; here Kotlin's radix check (kotlin.text checkRadix).
package unnamed;

public final class MapUtils {
    private MapUtils() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
