package unnamed;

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
        Content there = this.owner.offsetFunction;
        PlaceableItem here = this.placeable;
        // Space left after the item, for example baseX 100 and width 40 give 60. The result is
        // negative when the item is larger than the base.
        int x = this.baseX - here.width;
        int y = this.baseY - here.height;
        // Packs x into the high and y into the low 32 bits.
        long p = (long)x << 32 | (long)y & 4294967295L;
        // The offset function maps the remaining space and the layout direction to a packed
        // position, which is used for placement unchanged.
        PackedOffset there2 = (PackedOffset) there.invoke(new PackedSize(p), layoutDirectionProvider.getLayoutDirection());
        long pos = there2.value;
        PlaceScope.place(scope, here, pos);
        return Unit.INSTANCE;
    }
}
