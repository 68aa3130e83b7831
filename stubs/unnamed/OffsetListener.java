// Stand-in for the UI toolkit's swipe-offset listener: the current offset as state.
package unnamed;

public final class OffsetListener {
    public final MutableState offset;

    public OffsetListener(float offset) {
        this.offset = new MutableState(offset);
    }
}
