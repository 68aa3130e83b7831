// Stand-in for the UI toolkit's intrinsic-size modifier node (nothing is measured here).
package unnamed;

public final class IntrinsicNode extends ModifierNodeBase {
    public IntrinsicMode size;
    public boolean enforceIncoming;
}
