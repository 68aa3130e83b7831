// Stands in for the UI toolkit's lazy-layout prefetch state; nothing is prefetched here (items are not measured).
package unnamed;

public final class PrefetchState {
}
