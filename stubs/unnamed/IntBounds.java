// Stand-in for the UI toolkit's integer bounds of a popup anchor (left, top, right, bottom in pixels).
package unnamed;

public final class IntBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The size, packed as two ints (width high, height low). */
    public final long getSize() {
        return ((long) (right - left)) << 32 | ((bottom - top) & 0xFFFFFFFFL);
    }
}
