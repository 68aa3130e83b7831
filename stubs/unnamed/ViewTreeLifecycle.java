// Stands in for androidx.lifecycle's lookup of a view tree's lifecycle owner (ViewTreeLifecycleOwner).
package unnamed;

import android.view.View;

import app.sub.R;

/** The lifecycle owner a view tree is tagged with (ViewTreeLifecycleOwner). */
public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return (LifecycleOwner) ViewTreeViewModelStore.findTag(view, R.id.view_tree_lifecycle_owner);
    }
}
