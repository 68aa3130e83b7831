// Stands in for the UI toolkit's MeasureResult (size, alignment lines, placement).
package unnamed;

import java.util.Map;

public interface LayoutResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    Content getPlaceable();

    Action getContent();

    Action getLayoutState();

    void dispose();
}
