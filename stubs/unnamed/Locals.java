// Stands in for the UI toolkit's composition-local keys that the host seeds: context, density, configuration, haptic feedback, theme colours.
package unnamed;

public final class Locals {
    public static final LocalKey LocalContext = new LocalKey(() -> notPresent("LocalContext"), (byte) 1);
    public static final LocalKey LocalDensity = new LocalKey(() -> notPresent("LocalDensity"), (byte) 1);
    public static final LocalKey LocalConfiguration = new LocalKey(() -> notPresent("LocalConfiguration"), (byte) 1);
    public static final LocalKey LocalLayoutDirection = new LocalKey(() -> notPresent("LocalLayoutDirection"), (byte) 1);
    /** A measure policy the locals may carry for a node; none unless provided. */
    public static final LocalKey LocalMeasurePolicy = new LocalKey(() -> null, (byte) 1);
    public static final LocalKey LocalHapticFeedback = new LocalKey(() -> notPresent("LocalHapticFeedback"), (byte) 1);
    /** The pinnable container (a Handle) of the lazy-list item a node sits in; none outside one. */
    public static final LocalKey LocalPinnableContainer = new LocalKey(() -> null, (byte) 1);
    public static final LocalKey LocalColorScheme = new LocalKey(() -> notPresent("LocalColorScheme"), (byte) 1);

    private Locals() {
    }

    private static Object notPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
