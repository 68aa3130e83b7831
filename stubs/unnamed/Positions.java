// Stands in for the UI toolkit's handle-to-cursor position adjustment.
package unnamed;

public final class Positions {
    private Positions() {
    }

    /** The handle's packed position moved up one pixel, onto the line the cursor is on. */
    public static long toCursorPosition(long handlePosition) {
        float x = Float.intBitsToFloat((int) (handlePosition >> 32));
        float y = Float.intBitsToFloat((int) handlePosition) - 1.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
