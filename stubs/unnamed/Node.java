// Stands in for the UI toolkit's SemanticsNode (here: the layout node it belongs to).
package unnamed;

public final class Node {
    public LayoutNode layoutNode;
}
