package unnamed;

/**
 * Implementations receive the owner, an item id and the index that item currently has.
 */
public interface IndexResolver {

    public int resolveIndex(IntBounds owner, long itemId, int currentIndex);
}
