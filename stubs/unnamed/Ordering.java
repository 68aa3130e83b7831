// Stands in for the UI toolkit's chained comparators of the semantics ordering: the previous comparator first, then
// kind 1 the layout nodes' place order (z order is not kept here), kind 2 the semantics id.
package unnamed;

import java.util.Comparator;

public final class Ordering implements Comparator<Node> {
    public final Comparator<Node> previous;
    public final byte kind;

    public Ordering(Comparator<Node> previous, byte kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public int compare(Node first, Node second) {
        int result = previous.compare(first, second);
        if (result != 0) {
            return result;
        }
        if (kind == 1) {
            return Integer.compare(placeOrder(first.layoutNode), placeOrder(second.layoutNode));
        }
        return Integer.compare(first.id, second.id);
    }

    private static int placeOrder(LayoutNode node) {
        LayoutNode parent = node == null ? null : node.parent();
        return parent == null ? 0 : parent.children().indexOf(node);
    }
}
