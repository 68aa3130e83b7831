// Stand-in for the UI toolkit's vertical alignment of the children of a row (bias -1..1).
package unnamed;

public final class VerticalAlignment {
    public final float bias;
    public final String name;

    public VerticalAlignment(float bias, String name) {
        this.bias = bias;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
