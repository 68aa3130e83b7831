/*
 * Placement callback that positions one placeable against a base point: it subtracts the
 * placeable's size from baseX and baseY, passes that remaining space and the current layout
 * direction to the owner's offset function, and places the placeable at the packed offset it
 * returns.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementBlock implements Action {

    public final LayoutContext layoutDirectionProvider;
    public final PlaceableItem placeable;
    public final int baseY;
    public final PlacementOwner owner;
    public final int baseX;

    public PlacementBlock(PlacementOwner owner, int baseX, PlaceableItem placeable, int baseY, LayoutContext layoutDirectionProvider) {
        this.owner = owner;
        this.baseX = baseX;
        this.placeable = placeable;
        this.baseY = baseY;
        this.layoutDirectionProvider = layoutDirectionProvider;
    }

    public final Unit invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        Content offsetFunction = this.owner.offsetFunction;
        PlaceableItem placeable = this.placeable;
        // Example: baseX 100, width 30, baseY 50 and height 30 give x 70 and y 20; a placeable
        // larger than the base gives a negative value.
        int x = this.baseX - placeable.width;
        int y = this.baseY - placeable.height;
        // Packs x into the high and y into the low 32 bits.
        long space = (long)x << 32 | (long)y & 4294967295L;
        PackedOffset position = (PackedOffset) offsetFunction.invoke(new PackedSize(space), layoutDirectionProvider.getLayoutDirection());
        PlaceScope.place(scope, placeable, position.value);
        return Unit.INSTANCE;
    }
}
