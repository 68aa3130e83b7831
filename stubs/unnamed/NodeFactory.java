// Stands in for the UI toolkit's ModifierNodeElement: a modifier element that creates its modifier node and updates it on later passes.
package unnamed;

public abstract class NodeFactory implements Modifier {
    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);
}
