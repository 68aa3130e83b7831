// Stands in for the UI toolkit's SemanticsNode (here: the layout node it belongs to, its id, own configuration, children
// and bounds in the window).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public LayoutNode layoutNode;
    /** The semantics id. */
    public int id;
    /** The node's own (unmerged) configuration. */
    public SemanticsConfig config = new SemanticsConfig();
    public final List<Node> children = new ArrayList<>();
    public Bounds boundsInWindow = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);

    public final Bounds bounds() {
        return boundsInWindow;
    }

    /** The node's children (defaults: the mask of arguments left at their default). */
    public static List<Node> childrenOf(int defaults, Node node) {
        return node.children;
    }
}
