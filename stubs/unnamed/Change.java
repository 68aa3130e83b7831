// Stands in for a pending change of a UI toolkit modifier node's inner state.
package unnamed;

public final class Change {
    public final Object first;
    public final Object second;

    public Change(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
