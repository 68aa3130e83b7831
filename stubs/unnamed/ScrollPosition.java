// Stand-in for the UI toolkit's remembered scroll position (an offset and the item it is anchored to).
package unnamed;

public final class ScrollPosition {
    public final Object offset;
    public final Object anchor;

    public ScrollPosition(Object offset, Object anchor) {
        this.offset = offset;
        this.anchor = anchor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollPosition && Checks.areEqual(offset, ((ScrollPosition) other).offset)
                && Checks.areEqual(anchor, ((ScrollPosition) other).anchor);
    }

    @Override
    public int hashCode() {
        return (offset == null ? 0 : offset.hashCode()) * 31 + (anchor == null ? 0 : anchor.hashCode());
    }
}
