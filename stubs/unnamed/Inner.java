// Stands in for the inner state of a UI toolkit modifier node (the pair it tracks and its action).
package unnamed;

public final class Inner {
    public boolean released;
    public Object first;
    public Object second;
    public Action action;
    public final ViewState state = new ViewState();

    public final ViewState getState() {
        return state;
    }

    /** Back to the state it had before anything was tracked. */
    public final void reset() {
        state.active = false;
        state.offset = 0L;
        state.size = 0L;
    }

    /** Takes the owner's new offset and size. */
    public final void update(Owner owner, long offset, long size) {
        state.offset = offset;
        state.size = size;
    }

    public final void apply(Change change) {
        first = change.first;
        second = change.second;
    }
}
