// Stands in for the UI toolkit's node coordinator as the code reads it (its node, size and releasable observer).
package unnamed;

public final class SnapshotInfo {
    public ModifierNodeBase tailNode;
    public TreeNode node;
    public long size;
    public Releasable releasable;
    private boolean enabled;

    public final ModifierNodeBase getNode() {
        return tailNode;
    }

    public final boolean isAttached() {
        return tailNode != null && tailNode.isAttached;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
