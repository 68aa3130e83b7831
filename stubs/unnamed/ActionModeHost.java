// Stands in for the UI toolkit's text toolbar on the host view (the floating action mode it started).
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
