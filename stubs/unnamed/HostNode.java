// Stand-in for the UI toolkit's node that hosts the current indication node as its delegate.
package unnamed;

public final class HostNode extends ModifierNodeBase {
    public ProducedNode current;

    public final void attach(ProducedNode node) {
        node.parent = this;
        child = node;
    }

    public final void detach(ProducedNode node) {
        if (node != null && child == node) {
            node.parent = null;
            child = null;
        }
    }
}
