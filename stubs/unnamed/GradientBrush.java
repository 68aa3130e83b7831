// Stand-in for the UI toolkit's linear gradient brush (colours between two packed points).
package unnamed;

import java.util.List;

public final class GradientBrush implements PaintSource {
    public final List colors;
    public final long start;
    public final long end;

    public GradientBrush(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
