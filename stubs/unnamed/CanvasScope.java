// Stands in for the UI toolkit's CanvasDrawScope: the canvas, size and paint a draw scope draws with.
package unnamed;

import android.graphics.Paint;

public final class CanvasScope {
    public static final class DrawParams {
        public PaintCanvas canvas;
    }

    public final DrawParams drawParams = new DrawParams();
    public final DrawContext drawContext = new DrawContext();

    public final long getSize() {
        return drawContext.getSize();
    }

    /** A platform paint for the style and alpha; brushes and filters are not served here. */
    public final Paint makePaint(PaintSource source, Options style, float alpha, FilterOption filter, int blendMode, int filterQuality) {
        Paint paint = new Paint();
        paint.setStyle(style instanceof StrokeOptions ? Paint.Style.STROKE : Paint.Style.FILL);
        if (style instanceof StrokeOptions) {
            paint.setStrokeWidth(((StrokeOptions) style).width);
        }
        paint.setAlpha(Math.round(alpha * 255));
        paint.setFilterBitmap(filterQuality != 0);
        return paint;
    }
}
