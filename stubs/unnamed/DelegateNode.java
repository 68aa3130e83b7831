// Stands in for the UI toolkit's DelegatingNode (a modifier node that delegates to others).
package unnamed;

public class DelegateNode extends ModifierNodeBase {
    public DelegateNode() {
        delegate = null;
    }
}
