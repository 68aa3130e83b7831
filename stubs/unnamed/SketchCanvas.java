// Stands in for the illustration canvas: coordinates in the illustration's own units, drawn through a draw scope.
package unnamed;

public final class SketchCanvas {
    public final DrawScope scope;
    private float strokeWidth = 1.0f;
    /** The colour of the last line, circle or arc; fills and outlines without a colour of their own use it. */
    private long color;

    public SketchCanvas(DrawScope scope) {
        this.scope = scope;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public final void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public final void drawLine(long color, float x1, float y1, float x2, float y2, float width) {
        this.color = color;
        scope.drawLine(color, pack(x1, y1), pack(x2, y2), width, 1);
    }

    public final void drawCircle(long color, float cx, float cy, float radius, Options style) {
        this.color = color;
        scope.drawCircle(color, radius, pack(cx, cy), style == null ? new StrokeOptions(strokeWidth, 0f, 0, 0, 14) : style);
    }

    public final void fillCircle(float cx, float cy, float radius) {
        scope.drawCircle(color, radius, pack(cx, cy), FillOptions.INSTANCE);
    }

    public final void addRoundRect(float left, float top, float right, float bottom, float rx, float ry) {
        scope.drawRoundRect(color, pack(left, top), pack(right - left, bottom - top), pack(rx, ry), new StrokeOptions(strokeWidth, 0f, 0, 0, 14));
    }

    public final void drawArc(long color, float left, float top, float right, float bottom, float startAngle, float sweepAngle, float width) {
        this.color = color;
        scope.drawArc(color, startAngle, sweepAngle, pack(left, top), pack(right - left, bottom - top), new StrokeOptions(width, 0f, 1, 0, 10));
    }
}
