// Stands in for the UI toolkit's capture-free two-argument lambdas of the semantics ordering; kind 11 compares two
// semantics nodes by their traversal index (0 when unset).
package unnamed;

public final class Comparators implements Content {
    public final byte kind;

    public Comparators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Float.compare(traversalIndex((Node) first), traversalIndex((Node) second));
    }

    private static float traversalIndex(Node node) {
        Object index = node.config.properties.get(Keys.TRAVERSAL_INDEX);
        return index == null ? 0.0F : ((Number) index).floatValue();
    }
}
