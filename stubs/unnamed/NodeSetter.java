// Stands in for the UI toolkit's node property setter (a function of node and value applied after createNode/useNode).
package unnamed;

public final class NodeSetter {
    public final byte property;

    public NodeSetter(byte property) {
        this.property = property;
    }

    public final void apply(LayoutNode node, Object value) {
        switch (property) {
            case 0:
                node.measurePolicy = (MeasurePolicy) value;
                break;
            case 1:
                node.locals = (LocalsMap) value;
                break;
            case 2:
                node.compositeKeyHash = (Integer) value;
                break;
            default:
                node.setModifier((Modifier) value);
                break;
        }
    }
}
