// Stands in for the UI toolkit's dialog layout (the compose view inside a dialog window).
package unnamed;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

public final class ComposeHolder extends FrameLayout {
    public final Window window;

    public ComposeHolder(Context context, Window window) {
        super(context);
        this.window = window;
    }
}
