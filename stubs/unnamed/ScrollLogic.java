// Stand-in for the UI toolkit's scrolling logic of a scrollable node: direction, overscroll and the scroll dispatch.
package unnamed;

public final class ScrollLogic {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final EdgeOverscroll overscroll;
    public final Action action;
    public final Action fallback;
    public byte scrollType;

    public ScrollLogic(Orientation orientation, boolean reverseDirection, EdgeOverscroll overscroll, Action action, Action fallback) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.overscroll = overscroll;
        this.action = action;
        this.fallback = fallback;
    }

    public final float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public final boolean hasOverscroll() {
        return overscroll != null && overscroll.enabled;
    }

    /** Scrolls by the packed delta through the given consumer and returns what it consumed. */
    public final long dispatchScroll(Action consumer, long delta, int source) {
        scrollType = (byte) source;
        return ((PackedOffset) consumer.invoke(new PackedOffset(delta))).value;
    }
}
