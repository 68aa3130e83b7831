// Stand-in for the UI toolkit's pointer position change, packed as an offset.
package unnamed;

public final class PointerDelta {
    public final long packedValue;

    public PointerDelta(long packedValue) {
        this.packedValue = packedValue;
    }
}
