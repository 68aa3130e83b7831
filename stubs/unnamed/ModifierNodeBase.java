// Stands in for the UI toolkit's Modifier.Node (an element's node in a layout node's chain).
package unnamed;

public class ModifierNodeBase {
    public int kindFlags;
    public int childKindFlags;
    public boolean isAttached;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;
    /** The node that does the work: the node itself, or for a delegating node its first delegate. */
    public ModifierNodeBase delegate = this;
    /** Set when the locals changed while the node was detached; it takes them when attached. */
    public boolean needsUpdate;

    public void attach() {
        isAttached = true;
        onAttach();
    }

    /** Called when the node joins a layout node. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout node. */
    public void onDetach() {
    }
}
