// Stands in for the UI toolkit's node updater: the four node property setters and their application to the current node.
package unnamed;

public final class Updaters {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    /** The node companion that holds the setters. */
    public static final Updaters INSTANCE = new Updaters();

    private Updaters() {
    }

    /** Applies the setter to the node of the current node group when inserting or when the value differs. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    /** Sets the composite key hash on the current node (the four-argument inline form). */
    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        composer.applyToNode(setter, hash);
    }

    /** Follows the key-hash setter; the hash is already on the node. */
    public static void syncKeyHash(Composer composer) {
    }
}
