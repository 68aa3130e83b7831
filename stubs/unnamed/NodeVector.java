// Stands in for the UI toolkit's MutableVector of modifier nodes.
package unnamed;

import java.util.ArrayList;

public final class NodeVector {
    final ArrayList<ModifierNodeBase> items;

    public NodeVector(ModifierNodeBase[] initial) {
        items = new ArrayList<>(initial.length);
    }

    public final void add(ModifierNodeBase node) {
        items.add(node);
    }
}
