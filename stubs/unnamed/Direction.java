// Stands in for the UI toolkit's LayoutDirection.
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
