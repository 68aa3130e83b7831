package unnamed;

/**
 * The app's small lambdas of this shape, picked by kind: 8 formats a byte as two lower-case hex
 * digits, 9 as two upper-case ones (the form SQLite's hex() gives); 3 is the default of a
 * composition local that has none.
 */
public final class HexFormatLambda implements Action, Provider {
    public final byte kind;

    public HexFormatLambda(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                return String.format("%02x", (Byte) value);
            default:
                return String.format("%02X", (Byte) value);
        }
    }

    public Object provide() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
