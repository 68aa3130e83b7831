// Stands in for androidx.lifecycle's lookup of a view tree's view-model store owner (ViewTreeViewModelStoreOwner).
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.sub.R;

/** The view-model store owner a view tree is tagged with (ViewTreeViewModelStoreOwner). */
public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /** The tag on the view or, failing that, on the nearest parent view that has it. */
    static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
