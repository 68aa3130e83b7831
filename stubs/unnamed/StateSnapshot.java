// Stands in for the UI toolkit's snapshot (reads are not observed here; a snapshot only carries its read observer).
package unnamed;

public final class StateSnapshot {
    private final Action readObserver;

    public StateSnapshot(Action readObserver) {
        this.readObserver = readObserver;
    }

    public final Action readObserver() {
        return readObserver;
    }
}
