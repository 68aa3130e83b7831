// Stand-in for the UI toolkit's vector-image path: its path nodes with fill and stroke.
package unnamed;

import java.util.List;

public final class VectorPath extends VectorNode {
    public final List pathData;
    public final PaintSource fill;
    public final PaintSource stroke;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;

    public VectorPath(List pathData, PaintSource fill, PaintSource stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin) {
        this.pathData = pathData;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
    }
}
