// Stand-in for the UI toolkit's horizontal arrangement of the children of a row.
package unnamed;

public interface HorizontalArrangement {
}
