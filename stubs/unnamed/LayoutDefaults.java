// Stands in for the layout parameters the UI toolkit's setContent of an activity gives its content view (wrap content).
package unnamed;

import android.view.ViewGroup;

/** The layout parameters the content view is set with. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
