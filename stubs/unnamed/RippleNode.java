// Stand-in for the UI toolkit's ripple modifier node: its own colour state and the locals of the node it sits on.
package unnamed;

public final class RippleNode extends ModifierNodeBase {
    public final MutableState color;
    public LocalsMap locals;

    public RippleNode(MutableState color, LocalsMap locals) {
        this.color = color;
        this.locals = locals;
    }

    /** The current value of a composition local at this node. */
    public final Object currentValueOf(LocalKey key) {
        return locals.get(key);
    }
}
