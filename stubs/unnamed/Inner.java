// Stands in for the inner state of a UI toolkit modifier node (the pair it tracks and its action).
package unnamed;

public final class Inner {
    public boolean released;
    public Object first;
    public Object second;
    public Action action;
    public long bounds;
    public long offset;

    /** Back to the state it had before anything was tracked. */
    public final void reset() {
        bounds = 0L;
        offset = 0L;
    }

    /** Takes the owner's new bounds and offset. */
    public final void update(Owner owner, long bounds, long offset) {
        this.bounds = bounds;
        this.offset = offset;
    }

    public final void apply(Change change) {
        first = change.first;
        second = change.second;
    }
}
