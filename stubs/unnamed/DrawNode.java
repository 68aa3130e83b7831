// Stands in for the UI toolkit's draw modifier node (a brush and a draw callback).
package unnamed;

public final class DrawNode extends ModifierNodeBase {
    public final DrawHolder brush;
    public final TaggedAction onDraw;

    public DrawNode(DrawHolder brush, TaggedAction onDraw) {
        this.brush = brush;
        this.onDraw = onDraw;
    }
}
