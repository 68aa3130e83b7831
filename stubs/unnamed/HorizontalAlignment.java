// Stand-in for the UI toolkit's horizontal alignment of the children of a column (bias -1..1).
package unnamed;

public final class HorizontalAlignment {
    public final float bias;
    public final String name;

    public HorizontalAlignment(float bias, String name) {
        this.bias = bias;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
