// Stands in for a node waiting in the UI toolkit's queue.
package unnamed;

public final class QueuedNode {
}
