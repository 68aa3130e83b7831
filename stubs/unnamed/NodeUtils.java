// Stands in for the UI toolkit's node invalidation after its locals changed.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** An attached node takes the new locals at once; nothing is cached here, so it is only marked up to date. */
    public static void reattach(ModifierNodeBase node) {
        node.needsUpdate = false;
    }
}
