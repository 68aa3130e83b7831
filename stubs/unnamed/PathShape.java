// Stands in for the UI toolkit's Path, kept as a platform path.
package unnamed;

import android.graphics.Path;

public final class PathShape {
    public final Path path = new Path();

    public final void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void close() {
        path.close();
    }
}
