// Stands in for the UI toolkit's MeasureScope as placement reads it (its layout direction).
package unnamed;

public interface LayoutContext {
    Direction getLayoutDirection();
}
