// Stands in for the UI toolkit's DrawContext: what a draw scope draws into.
package unnamed;

public final class DrawContext {
    /**
     * Density and canvas start null here. The toolkit's draw context starts with a default density
     * and an empty canvas.
     */
    private Density density;
    private Direction layoutDirection = Direction.Ltr;
    private PaintCanvas canvas;
    private long size;
    public Object graphicsLayer;
    public Object parent;

    public final Density getDensity() {
        return density;
    }

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final Direction getLayoutDirection() {
        return layoutDirection;
    }

    public final void setLayoutDirection(Direction layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public final PaintCanvas getCanvas() {
        return canvas;
    }

    public final void setCanvas(PaintCanvas canvas) {
        this.canvas = canvas;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
