// Stand-in for the UI toolkit's focus state of a node (active: the node or a child has focus).
package unnamed;

public interface ActivationState {
    boolean isActive();
}
