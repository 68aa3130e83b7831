// Stand-in for the UI toolkit's stretch overscroll: pulls the edge effects of a container of the given packed size.
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeOverscroll {
    public final ScrollEdges edges;
    /** The container size (packed floats); unspecified until the container is laid out. */
    public long containerSize = ScrollUtils.UNSPECIFIED;
    public boolean initialized;
    public boolean enabled = true;
    public int invalidations;

    public EdgeOverscroll(ScrollEdges edges) {
        this.edges = edges;
    }

    private float width() {
        return PackedOffset.x(containerSize);
    }

    private float height() {
        return PackedOffset.y(containerSize);
    }

    /** Pulls an effect by delta pixels across size; returns the pixels it took. */
    private static float pull(EdgeEffect effect, float delta, float size, float displacement) {
        if (size <= 0.0f) {
            return 0.0f;
        }
        return effect.onPullDistance(delta / size, displacement) * size;
    }

    public final float pullLeft(long scroll) {
        float y = PackedOffset.y(scroll);
        return pull(edges.getLeftEffect(), PackedOffset.x(scroll), width(), 1.0f - (height() > 0 ? y / height() : 0.0f));
    }

    public final float pullRight(long scroll) {
        float y = PackedOffset.y(scroll);
        return -pull(edges.getRightEffect(), -PackedOffset.x(scroll), width(), height() > 0 ? y / height() : 0.0f);
    }

    public final float pullTop(long scroll) {
        float x = PackedOffset.x(scroll);
        return pull(edges.getTopEffect(), PackedOffset.y(scroll), height(), width() > 0 ? x / width() : 0.0f);
    }

    public final float pullBottom(long scroll) {
        float x = PackedOffset.x(scroll);
        return -pull(edges.getBottomEffect(), -PackedOffset.y(scroll), height(), 1.0f - (width() > 0 ? x / width() : 0.0f));
    }

    public final void releaseEdges() {
        for (EdgeEffect effect : new EdgeEffect[] {edges.left, edges.top, edges.right, edges.bottom}) {
            if (effect != null) {
                effect.onRelease();
            }
        }
    }

    /** Asks for a redraw of the effects (counted; nothing is drawn here). */
    public final void invalidate() {
        invalidations++;
    }
}
