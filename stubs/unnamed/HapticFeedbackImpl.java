// Stands in for the UI toolkit's haptic feedback through the host view.
package unnamed;

import android.view.View;

public final class HapticFeedbackImpl implements HapticFeedback {
    public final View view;

    public HapticFeedbackImpl(View view) {
        this.view = view;
    }

    public final void perform(int type) {
        view.performHapticFeedback(type);
    }
}
