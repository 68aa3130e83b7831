// Stand-in for the UI toolkit's vertical arrangement of the children of a column.
package unnamed;

public interface VerticalArrangement {
}
