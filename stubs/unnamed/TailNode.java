// Stands in for the UI toolkit's tail node of a modifier-node chain.
package unnamed;

public final class TailNode extends ModifierNodeBase {
}
