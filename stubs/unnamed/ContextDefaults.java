// Stands in for a composition local's fallback value.
package unnamed;

public final class ContextDefaults {
    public static final Object fallback = new Object();

    private ContextDefaults() {
    }
}
