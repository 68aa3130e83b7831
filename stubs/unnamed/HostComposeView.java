// Stands in for the UI toolkit's owner view of a composition (it tells when it is ready to compose).
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class HostComposeView extends FrameLayout {
    public ScopeProvider provider;
    private Action onReady;

    public HostComposeView(Context context) {
        super(context);
    }

    public final View getView() {
        return this;
    }

    /** callback(this) runs once the view is attached to a window: at once if it already is. */
    public final void setOnReadyForComposition(Action callback) {
        if (isAttachedToWindow()) {
            callback.invoke(this);
        } else {
            onReady = callback;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Action callback = onReady;
        onReady = null;
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
