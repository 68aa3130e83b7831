// Stands in for the UI toolkit's MeasureResult as LayoutSnapshot implements it (size, alignment lines, rulers, placing the children).
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    Action getRulers();

    void placeChildren();
}
