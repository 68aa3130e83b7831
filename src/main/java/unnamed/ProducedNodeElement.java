/*
 * Node factory keyed on an event emitter and a producer: create builds a HostNode attached to a
 * freshly produced node, and update swaps the host's current produced node for a newly produced
 * one. Equality and hashing use both the key and the producer.
 */
package unnamed;

final class ProducedNodeElement extends NodeFactory {

    public final EventEmitter key;
    public final NodeProducer producer;

    public ProducedNodeElement(EventEmitter key, NodeProducer producer) {
        super();
        this.key = key;
        this.producer = producer;
    }

    public final ModifierNodeBase create() {
        ProducedNode indication = producer.produce(key);
        HostNode node = new HostNode();
        // current is set before attaching so that update can later detach exactly this node.
        node.current = indication;
        node.attach(indication);
        return node;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProducedNodeElement) {
                ProducedNodeElement thatNode = (ProducedNodeElement) other;
                return Checks.areEqual(this.key, thatNode.key) && this.producer.equals(thatNode.producer);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Detaches the old produced node before attaching the new one, so the host never holds both;
     * the producer runs on every update, even when key and producer are unchanged.
     */
    public final void update(ModifierNodeBase node) {
        HostNode indicationNode = (HostNode) node;
        ProducedNode indication = producer.produce(key);
        indicationNode.detach(indicationNode.current);
        indicationNode.current = indication;
        indicationNode.attach(indication);
    }

    public final int hashCode() {
        // Combines the two hashes as 31 times the key hash plus the producer hash, matching
        // equals, which compares both fields.
        return this.producer.hashCode() + this.key.hashCode() * 31;
    }
}
