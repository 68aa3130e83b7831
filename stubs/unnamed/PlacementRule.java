// Stand-in for the UI toolkit's horizontal menu position rule: the popup's x for an anchor, window width and popup width.
package unnamed;

public interface PlacementRule {
    int place(IntBounds anchor, long windowSize, int menuWidth, Direction direction);
}
