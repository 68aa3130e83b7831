// Stands in for the UI toolkit's CompositionLocalConsumerModifierNode (a node that reads composition locals).
package unnamed;

public interface DelegatingNodeMarker {
}
