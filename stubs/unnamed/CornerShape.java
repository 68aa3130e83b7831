// Stand-in for the UI toolkit's shape: a rectangle with rounded corners (radius in dp, or a percentage of the size).
package unnamed;

public final class CornerShape {
    public final float radius;
    public final boolean percent;

    public CornerShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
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
