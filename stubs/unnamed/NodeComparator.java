// Stands in for the UI toolkit's comparator over semantics nodes; kind 7 orders by the semantics ordering's own
// two-argument comparison (NodeOrdering.comparatorsFactory).
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator<Node> {
    public final byte kind;

    public NodeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Node first, Node second) {
        return (Integer) NodeOrdering.comparatorsFactory.invoke(first, second);
    }
}
