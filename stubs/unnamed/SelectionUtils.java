// Stands in for the UI toolkit's TextRange (a packed start and end of a text selection).
package unnamed;

public final class SelectionUtils {
    public final long packed;

    public SelectionUtils(long packed) {
        this.packed = packed;
    }

    /** Start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static boolean rangesEqual(long a, long b) {
        return a == b;
    }
}
