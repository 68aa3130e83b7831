// Stands in for the marker of a not yet completed coroutine state (kotlinx.coroutines.NotCompleted).
package unnamed;

public interface StateMarker {
}
