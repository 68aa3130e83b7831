// Stand-in for the UI toolkit's four overscroll edge effects of a scrollable container (made on first use).
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScrollEdges {
    public final Context context;
    public final float releaseThreshold;
    public EdgeEffect left;
    public EdgeEffect right;
    public EdgeEffect top;
    public EdgeEffect bottom;

    public ScrollEdges(Context context, float releaseThreshold) {
        this.context = context;
        this.releaseThreshold = releaseThreshold;
    }

    /** The effect has been pulled and is still stretched. */
    public static boolean hasStretch(EdgeEffect effect) {
        return effect != null && effect.getDistance() != 0.0f;
    }

    /** The effect is still showing (not finished). */
    public static boolean isVisible(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    private EdgeEffect create() {
        return new ThresholdEdgeEffect(context, releaseThreshold);
    }

    public final EdgeEffect getLeftEffect() {
        if (left == null) {
            left = create();
        }
        return left;
    }

    public final EdgeEffect getRightEffect() {
        if (right == null) {
            right = create();
        }
        return right;
    }

    public final EdgeEffect getTopEffect() {
        if (top == null) {
            top = create();
        }
        return top;
    }

    public final EdgeEffect getBottomEffect() {
        if (bottom == null) {
            bottom = create();
        }
        return bottom;
    }
}
