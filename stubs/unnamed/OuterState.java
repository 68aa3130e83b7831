// Stands in for the collector state that an EmitContinuation frame keeps across a suspension.
package unnamed;

public interface OuterState {
}
