// Stand-in for the UI toolkit's composition locals a ripple reads: its configuration and the content colour (black by default).
package unnamed;

public final class RippleLocals {
    public static final LocalKey config = new LocalKey(() -> new RippleConfig(16L), (byte) 1);
    public static final LocalKey contentColor = new LocalKey(() -> new ColorValue(ColorValue.rgb(0, 0, 0)), (byte) 1);

    private RippleLocals() {
    }
}
