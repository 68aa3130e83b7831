// Stands in for the UI toolkit's Canvas over a platform canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class PaintCanvas {
    public final Canvas canvas;

    public PaintCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void save() {
        canvas.save();
    }

    public final void restore() {
        canvas.restore();
    }

    /**
     * Always intersects, ignoring op, while the toolkit's ClipOp.Difference would subtract the
     * rectangle.
     */
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        canvas.clipRect(left, top, right, bottom);
    }

    public final void draw(BitmapImage image, Paint paint) {
        canvas.drawBitmap(image.bitmap, 0f, 0f, paint);
    }
}
