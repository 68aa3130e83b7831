// Stands in for the UI toolkit's Fill draw style.
package unnamed;

public final class FillOptions extends Options {
    public static final FillOptions INSTANCE = new FillOptions();

    private FillOptions() {
    }
}
