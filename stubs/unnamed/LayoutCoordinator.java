// Stands in for the UI toolkit's NodeCoordinator as the alignment-line code reads it.
package unnamed;

import java.util.Map;

public class LayoutCoordinator {
    public LayoutCoordinator wrapped;
    public LayoutResult measureResult;
    /** Packed x (high 32 bits) and y (low 32 bits) in the parent. */
    public long position;
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacingForAlignment;

    public final LayoutCoordinator getWrapped() {
        return wrapped;
    }

    public final LayoutResult getMeasureResult() {
        return measureResult;
    }

    public final long getPosition() {
        return position;
    }

    /** The line's position in this coordinator, or Integer.MIN_VALUE when it has none. */
    public final int get(AlignmentLine line) {
        Map lines = measureResult.getAlignmentLines();
        Object value = lines.get(line);
        return value == null ? Integer.MIN_VALUE : (Integer) value;
    }

    /** Places again at the current position; nothing is laid out here, so the position stays. */
    public final void replace() {
    }
}
