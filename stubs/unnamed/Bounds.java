// Stands in for the UI toolkit's geometry Rect (left, top, right, bottom in pixels) and the semantics ordering's comparators over rects.
package unnamed;

import java.util.Comparator;

public final class Bounds {
    /** Pairs of (Bounds, nodes) from top to bottom, then by bottom. */
    public static final Comparator<ValuePair> TOP_BOTTOM = (a, b) -> {
        Bounds first = (Bounds) a.first;
        Bounds second = (Bounds) b.first;
        int result = Float.compare(first.top, second.top);
        return result != 0 ? result : Float.compare(first.bottom, second.bottom);
    };
    /** Semantics nodes in right-to-left reading order: right edge (rightmost first), top, bottom, left edge (rightmost first). */
    public static final Comparator<Node> RIGHT_TO_LEFT = (a, b) -> {
        Bounds first = a.bounds();
        Bounds second = b.bounds();
        int result = Float.compare(second.right, first.right);
        if (result != 0) {
            return result;
        }
        result = Float.compare(first.top, second.top);
        if (result != 0) {
            return result;
        }
        result = Float.compare(first.bottom, second.bottom);
        return result != 0 ? result : Float.compare(second.left, first.left);
    };
    /** Semantics nodes in left-to-right reading order: left edge, top, bottom, right edge. */
    public static final Comparator<Node> LEFT_TO_RIGHT = (a, b) -> {
        Bounds first = a.bounds();
        Bounds second = b.bounds();
        int result = Float.compare(first.left, second.left);
        if (result != 0) {
            return result;
        }
        result = Float.compare(first.top, second.top);
        if (result != 0) {
            return result;
        }
        result = Float.compare(first.bottom, second.bottom);
        return result != 0 ? result : Float.compare(first.right, second.right);
    };

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The rect at a packed offset with a packed size (float bits: x or width high, y or height low). */
    public static Bounds of(long offset, long size) {
        float x = PackedOffset.x(offset);
        float y = PackedOffset.y(offset);
        return new Bounds(x, y, x + PackedSize.width(size), y + PackedSize.height(size));
    }
}
