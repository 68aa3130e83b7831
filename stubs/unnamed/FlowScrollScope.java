// Stand-in for the UI toolkit's scroll scope of a scrollable state: scrollBy hands the delta to the state.
package unnamed;

public final class FlowScrollScope implements ScrollScope {
    public final ScrollableArea state;

    public FlowScrollScope(ScrollableArea state) {
        this.state = state;
    }

    @Override
    public float scrollBy(float pixels) {
        return state.dispatchRawDelta(pixels);
    }
}
