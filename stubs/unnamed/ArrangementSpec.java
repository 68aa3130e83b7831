// Stand-in for the UI toolkit's overscroll effect handed to a draggable node.
package unnamed;

public class ArrangementSpec {
}
