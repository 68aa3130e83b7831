// Stand-in for the UI toolkit's placed lazy-layout item as its placement callback sees it: the packed sizes of its placeables.
package unnamed;

public final class RowLayout {
    public PackedSizes placements;

    public RowLayout(PackedSizes placements) {
        this.placements = placements;
    }
}
