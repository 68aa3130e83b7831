// Stand-in for the UI toolkit's integer bounds of a popup anchor (left, top, right, bottom in pixels).
package unnamed;

public final class SizedItem {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SizedItem(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre, packed as two ints (x high, y low). */
    public final long getCenter() {
        return ((long) ((left + right) / 2)) << 32 | (((top + bottom) / 2) & 0xFFFFFFFFL);
    }
}
