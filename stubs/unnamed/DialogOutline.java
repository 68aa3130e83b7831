// Stand-in for the UI toolkit's outline of a dialog window's content view: its bounds, fully transparent (kind 1).
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class DialogOutline extends ViewOutlineProvider {
    public final byte kind;

    public DialogOutline(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0.0f);
    }
}
