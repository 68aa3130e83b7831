// Stand-in for the UI toolkit's shape: a rectangle with rounded corners (radius in dp, or a percentage of the size).
package unnamed;

public final class CornerShape {
    public final float radius;
    public final boolean percent;

    public CornerShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    /** The platform outline of this shape for a packed size (width high, height low, in px). */
    public android.graphics.Outline createOutline(long size, Direction direction, Density density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float r = percent ? Math.min(width, height) * radius / 100f : density.toPx(radius);
        android.graphics.Outline outline = new android.graphics.Outline();
        outline.setRoundRect(0, 0, Math.round(width), Math.round(height), r);
        return outline;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && ((CornerShape) other).radius == radius && ((CornerShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 31 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return percent ? "RoundedCorner(" + radius + "%)" : "RoundedCorner(" + radius + "dp)";
    }
}
