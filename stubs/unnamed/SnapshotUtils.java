// Stands in for the UI toolkit's snapshot entry and exit; there is one global state here, so entering keeps it.
package unnamed;

public final class SnapshotUtils {
    private static StateSnapshot current;

    private SnapshotUtils() {
    }

    public static StateSnapshot currentOrNull() {
        return current;
    }

    /** Enters a snapshot nested in parent (with the parent's read observer). */
    public static StateSnapshot enter(StateSnapshot parent) {
        StateSnapshot inner = new StateSnapshot(parent != null ? parent.readObserver() : null);
        current = inner;
        return inner;
    }

    /** Leaves inner and makes previous current again. */
    public static void restore(StateSnapshot previous, StateSnapshot inner, Action readObserver) {
        current = previous;
    }
}
