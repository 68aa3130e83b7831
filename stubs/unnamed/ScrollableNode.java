// Stand-in for the UI toolkit's scrollable modifier node: its orientation and scrolling logic.
package unnamed;

public final class ScrollableNode {
    public final Orientation orientation;
    public final ScrollLogic scrollLogic;
    public final boolean reverseDirection;

    public ScrollableNode(Orientation orientation, ScrollLogic scrollLogic, boolean reverseDirection) {
        this.orientation = orientation;
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
    }

    public final boolean isReverseDirection() {
        return reverseDirection;
    }
}
