// Stands in for the UI toolkit's ContentDrawScope: a draw scope that can draw the node's own content.
package unnamed;

public abstract class ContentPaintScope implements DrawScope {
    public final CanvasScope canvasScope;

    protected ContentPaintScope(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    public abstract void drawContent();
}
