// Stand-in for the UI toolkit's solid-colour brush.
package unnamed;

public final class SolidColor implements PaintSource {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SolidColor(" + new ColorValue(value) + ")";
    }
}
