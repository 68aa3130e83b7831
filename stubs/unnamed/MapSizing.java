// Stands in for the Kotlin hash-map capacity helper (kotlin.collections.MapsKt.mapCapacity).
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    /** The initial capacity a hash map needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
