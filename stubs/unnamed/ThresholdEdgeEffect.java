// Stand-in for the UI toolkit's edge effect that releases once the accumulated pull passes a threshold.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ThresholdEdgeEffect extends EdgeEffect {
    public final float threshold;
    public float accumulated;

    public ThresholdEdgeEffect(Context context, float threshold) {
        super(context);
        this.threshold = threshold;
    }

    @Override
    public void onRelease() {
        accumulated = 0.0f;
        super.onRelease();
    }
}
