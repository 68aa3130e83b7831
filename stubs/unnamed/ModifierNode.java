// Stands in for the UI toolkit's clip/shadow modifier node (its shape and the outline made from it).
package unnamed;

public final class ModifierNode extends ModifierNodeBase {
    public CornerShape shape;
    public Object outline;
}
