// Stands in for the UI toolkit's MutableVector pop helper.
package unnamed;

public final class NodeVectors {
    private NodeVectors() {
    }

    /** The last node, removed; null for no vector or an empty one. */
    public static ModifierNodeBase pop(NodeVector vector) {
        if (vector == null || vector.items.isEmpty()) {
            return null;
        }
        return vector.items.remove(vector.items.size() - 1);
    }
}
