// Stand-in for the UI toolkit's anchored-drag state of a draggable node (its anchors and current anchor).
package unnamed;

public class AlignmentSpec {
}
