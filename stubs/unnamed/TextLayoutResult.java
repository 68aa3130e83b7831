// Stands in for the UI toolkit's laid-out text of a field as the cursor code reads it.
package unnamed;

public interface TextLayoutResult {
    int getOffsetForPosition(long position, boolean coerceInVisibleBounds);

    long translateToInner(long position);
}
