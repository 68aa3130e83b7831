// Stands in for the UI toolkit's MutableVector of modifier nodes.
package unnamed;

import java.util.ArrayList;

public final class NodeVector {
    final ArrayList<Node2> items;

    public NodeVector(Node2[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public final void add(Node2 node) {
        items.add(node);
    }
}
