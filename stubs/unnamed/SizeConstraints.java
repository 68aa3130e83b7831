// Stands in for the UI toolkit's Constraints (min and max width and height).
package unnamed;

public final class SizeConstraints {
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;

    public SizeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    /** These constraints kept inside other. */
    public final SizeConstraints constrain(SizeConstraints other) {
        return new SizeConstraints(clamp(minWidth, other.minWidth, other.maxWidth), clamp(maxWidth, other.minWidth, other.maxWidth),
                clamp(minHeight, other.minHeight, other.maxHeight), clamp(maxHeight, other.minHeight, other.maxHeight));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
