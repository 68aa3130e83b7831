// Stands in for the UI toolkit's Placeable: a measured child with its size and its place in the parent.
package unnamed;

public class PlaceableItem {
    public int width;
    public int height;
    /** Packed x (high 32 bits) and y (low 32 bits) where the parent placed it. */
    public long position;
    public Action layerBlock;
}
