// Stand-in for the UI toolkit's integer offset packed into a long (x high 32 bits, y low 32 bits).
package unnamed;

public final class PackedIntOffset {
    public final long packedValue;

    public PackedIntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntOffset && ((PackedIntOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + (int) (packedValue >> 32) + ", " + (int) packedValue + ")";
    }
}
