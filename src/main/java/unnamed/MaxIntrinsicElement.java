/*
 * Modifier element whose nodes always use IntrinsicMode.Max with enforceIncoming set. create and
 * update write the same two values, so all instances compare equal and share one hash.
 */
package unnamed;

final class MaxIntrinsicElement extends NodeFactory {
    @Override
    public final ModifierNodeBase create() {
        IntrinsicNode node = new IntrinsicNode();
        node.size = IntrinsicMode.Max;
        node.enforceIncoming = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        MaxIntrinsicElement element = other instanceof MaxIntrinsicElement ? ((MaxIntrinsicElement)other) : null;
        return element != null;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        IntrinsicNode intrinsicNode = (IntrinsicNode)node;
        intrinsicNode.size = IntrinsicMode.Max;
        intrinsicNode.enforceIncoming = true;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), matching the constant enforceIncoming flag.
        return IntrinsicMode.Max.hashCode() * 31 + 1231;
    }

    public MaxIntrinsicElement() {}
}
