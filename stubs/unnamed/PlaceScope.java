// Stands in for the UI toolkit's Placeable.PlacementScope (placing children at their offsets).
package unnamed;

public class PlaceScope {
    public Direction layoutDirection = Direction.Ltr;
    public int parentWidth;

    /** Places the child at (x, y); bit 4 of mask leaves the layer block out. */
    public static void place(PlaceScope scope, PlaceableItem placeable, int x, int y, Action layerBlock, int mask) {
        placeable.position = (long) x << 32 | (y & 0xFFFFFFFFL);
        placeable.layerBlock = (mask & 4) != 0 ? null : layerBlock;
    }

    /** Places the child at a packed position. */
    public static void place(PlaceScope scope, PlaceableItem placeable, long position) {
        placeable.position = position;
    }

    /** Like place, mirrored in a right-to-left layout. */
    public static void placeRelative(PlaceScope scope, PlaceableItem placeable, int x, int y, Action layerBlock, int mask) {
        int placedX = scope.layoutDirection == Direction.Rtl ? scope.parentWidth - placeable.width - x : x;
        place(scope, placeable, placedX, y, layerBlock, mask);
    }
}
