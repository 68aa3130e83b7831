// Stand-in for the UI toolkit's path builder: each call appends one path node to nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    public final List nodes = new ArrayList(32);

    public PathBuilder(byte defaults) {
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    /**
     * These nodes are letter-tagged PathArgNode records rather than the toolkit's typed path nodes
     * such as HorizontalTo, so code matching on node types will not find them.
     */
    public PathBuilder horizontalLineTo(float x) {
        nodes.add(new PathArgNode('H', x));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        nodes.add(new PathArgNode('h', dx));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new PathArgNode('v', dy));
        return this;
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathArgNode('C', x1, y1, x2, y2, x3, y3));
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathArgNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathArgNode('S', x1, y1, x2, y2));
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathArgNode('s', dx1, dy1, dx2, dy2));
        return this;
    }

    public PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        nodes.add(new PathArgNode('Q', x1, y1, x2, y2));
        return this;
    }

    public PathBuilder close() {
        nodes.add(PathEnd.INSTANCE);
        return this;
    }
}
