// Stands in for the UI toolkit's default conversion policy.
package unnamed;

public final class Converters {
    public static final Converters DEFAULT = new Converters();

    private Converters() {
    }
}
