// Stands in for the platform ActionMode.Callback over the text toolbar callbacks.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 {
    public final ActionModeCallbacks callbacks;

    public ActionModeCallbackAdapter(ActionModeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        add(menu, 0, android.R.string.copy, callbacks.onCopy);
        add(menu, 1, android.R.string.paste, callbacks.onPaste);
        add(menu, 2, android.R.string.cut, callbacks.onCut);
        add(menu, 3, android.R.string.selectAll, callbacks.onSelectAll);
        return true;
    }

    private static void add(Menu menu, int id, int title, Provider action) {
        if (action != null) {
            menu.add(0, id, id, title);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returns false and leaves the menu as built, unlike the toolkit's callback, which
        // refreshes the items and returns true.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Provider action;
        switch (item.getItemId()) {
            case 0:
                action = callbacks.onCopy;
                break;
            case 1:
                action = callbacks.onPaste;
                break;
            case 2:
                action = callbacks.onCut;
                break;
            default:
                action = callbacks.onSelectAll;
                break;
        }
        if (action != null) {
            action.provide();
        }
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
