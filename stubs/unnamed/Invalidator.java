// Stands in for a UI toolkit modifier node that asks its owner to draw again.
package unnamed;

public final class Invalidator extends ModifierNodeBase {
    public final LayoutNode owner;

    public Invalidator(LayoutNode owner) {
        this.owner = owner;
    }

    public final boolean isAttached() {
        return isAttached;
    }
}
