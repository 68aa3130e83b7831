// Stand-in for the UI toolkit's check for an unspecified packed size (both halves NaN).
package unnamed;

public final class ScrollUtils {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private ScrollUtils() {
    }

    public static boolean isUnspecified(long packedSize) {
        return packedSize == UNSPECIFIED;
    }
}
