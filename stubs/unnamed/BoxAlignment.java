// Stand-in for the UI toolkit's two-axis alignment of a child inside a box (horizontal and vertical bias, -1..1).
package unnamed;

public final class BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;
    public final String name;

    public BoxAlignment(float horizontalBias, float verticalBias, String name) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
