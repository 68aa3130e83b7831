package unnamed;

/**
 * Implementations receive the anchor's bounds, the window size and the menu height, and return the menu's y.
 */
public interface IndexResolver {

    public int resolveIndex(IntBounds anchor, long windowSize, int menuHeight);
}
