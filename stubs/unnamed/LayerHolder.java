// Stands in for the holder of a graphics-layer block applied when a child is placed.
package unnamed;

public final class LayerHolder {
    public final Action layerBlock;

    public LayerHolder(Action layerBlock) {
        this.layerBlock = layerBlock;
    }
}
