// Stands in for the UI toolkit's Key (a key code packed in the high 32 bits) and its equality.
package unnamed;

public final class KeyMask {
    private KeyMask() {
    }

    public static boolean sameKey(long key, long other) {
        return key == other;
    }
}
