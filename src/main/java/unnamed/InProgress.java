/*
 * A ProgressState holding the most recent ProgressEvent. Equality requires the exact same class
 * and an equal event, and toString always reports direction -1.
 */
package unnamed;

public final class InProgress extends ProgressState {
    public final ProgressEvent latestEvent;

    public InProgress(ProgressEvent progressEvent) {
        super();
        this.latestEvent = progressEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || InProgress.class != obj.getClass() || !this.latestEvent.equals(((InProgress) obj).latestEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal events give equal hashes, as equals requires.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
