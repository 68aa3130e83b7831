package unnamed;

/**
 * Implementations receive the anchor's bounds, the window size and the menu height, and return the menu's y.
 */
public interface VerticalPlacementRule {

    public int place(IntBounds anchor, long windowSize, int menuHeight);
}
