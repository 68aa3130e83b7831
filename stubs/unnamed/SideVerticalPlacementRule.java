// Stand-in for the UI toolkit's vertical menu position rule against the top or bottom of the window.
package unnamed;

public final class SideVerticalPlacementRule implements VerticalPlacementRule {
    public final boolean toBottom;

    public SideVerticalPlacementRule(boolean toBottom) {
        this.toBottom = toBottom;
    }

    @Override
    public int place(IntBounds anchor, long windowSize, int menuHeight) {
        return toBottom ? (int) (windowSize & 0xFFFFFFFFL) - menuHeight : 0;
    }
}
