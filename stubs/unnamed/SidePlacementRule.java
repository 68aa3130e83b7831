// Stand-in for the UI toolkit's horizontal menu position rule against one side of the window.
package unnamed;

public final class SidePlacementRule implements PlacementRule {
    public final boolean toRight;

    public SidePlacementRule(boolean toRight) {
        this.toRight = toRight;
    }

    @Override
    public int place(IntBounds anchor, long windowSize, int menuWidth, Direction direction) {
        return toRight ? (int) (windowSize >> 32) - menuWidth : 0;
    }
}
