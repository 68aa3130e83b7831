// Stands in for the UI toolkit's layout info a draw node is made for.
package unnamed;

public final class LayoutInfo {
}
