// Stand-in for the UI toolkit's vertical menu position rule against the top or bottom of the window.
package unnamed;

public final class SideIndexResolver implements IndexResolver {
    public final boolean toBottom;

    public SideIndexResolver(boolean toBottom) {
        this.toBottom = toBottom;
    }

    @Override
    public int resolveIndex(IntBounds anchor, long windowSize, int menuHeight) {
        return toBottom ? (int) (windowSize & 0xFFFFFFFFL) - menuHeight : 0;
    }
}
