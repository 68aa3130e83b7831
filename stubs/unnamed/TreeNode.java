// Stands in for the UI toolkit's owner-side node of the layout tree (placed state, dirty marking, error reporting).
package unnamed;

public final class TreeNode {
    public boolean placed;
    public boolean dirty;

    public final boolean isPlaced() {
        return placed;
    }

    public final void reportError(Throwable error) {
        throw new IllegalStateException(error);
    }

    /** Marks the node for another layout pass. */
    public static void markDirty(TreeNode node, boolean forced, int mask) {
        node.dirty = true;
    }
}
