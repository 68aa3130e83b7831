// Stand-in for the UI toolkit's popup placement input: anchor bounds, window size, popup size and layout direction.
package unnamed;

public final class PlacementContext {
    public final IntBounds anchorBounds;
    public final long containerSize;
    public final long popupSize;
    public final Direction direction;

    public PlacementContext(IntBounds anchorBounds, long containerSize, long popupSize, Direction direction) {
        this.anchorBounds = anchorBounds;
        this.containerSize = containerSize;
        this.popupSize = popupSize;
        this.direction = direction;
    }
}
