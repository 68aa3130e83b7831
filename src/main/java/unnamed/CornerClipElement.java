package unnamed;

/** A picture drawn by the block inside its viewport (left, top, width, height in the picture's units), scaled to the node. */
public final class CornerClipElement implements Modifier {
    public final Action draw;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public CornerClipElement(Action draw, float left, float top, float width, float height) {
        this.draw = draw;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
