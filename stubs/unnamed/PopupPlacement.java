// Stand-in for the UI toolkit's popup position provider: where a popup goes relative to its anchor.
package unnamed;

public interface PopupPlacement {
    long position(long anchorBounds, long windowSize, Direction direction, long popupSize);
}
