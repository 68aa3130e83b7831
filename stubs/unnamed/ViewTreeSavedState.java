// Stands in for androidx.savedstate's lookup of a view tree's saved-state owner (ViewTreeSavedStateRegistryOwner).
package unnamed;

import android.view.View;

import app.sub.R;

/** The saved-state owner a view tree is tagged with (ViewTreeSavedStateRegistryOwner). */
public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static SavedStateRegistryOwner findSavedStateOwner(View view) {
        return (SavedStateRegistryOwner) ViewTreeViewModelStore.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
