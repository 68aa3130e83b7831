// Stands in for the UI toolkit's measure policy type; nothing is measured here, a policy only names the layout of a node.
package unnamed;

public interface MeasurePolicy {
}
