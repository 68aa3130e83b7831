// Stands in for the UI toolkit's SemanticsModifierNode.
package unnamed;

public interface SemanticsHolder {
    boolean mergesDescendants();

    boolean clearsSemantics();

    void applyTo(PropertyReceiver receiver);
}
