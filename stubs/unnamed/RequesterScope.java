// Stand-in for the UI toolkit's lazy-list prefetch scope: the first visible item index.
package unnamed;

public final class RequesterScope {
    public final ListState state;

    public RequesterScope(ListState state) {
        this.state = state;
    }

    public final int firstVisibleIndex() {
        return state.getFirstVisibleItemIndex();
    }
}
