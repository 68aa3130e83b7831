// Stand-in for the UI toolkit's text units: a text size packed into a long (unit type in the high bits, float bits low).
package unnamed;

public final class Units {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    private Units() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(SP, value);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
