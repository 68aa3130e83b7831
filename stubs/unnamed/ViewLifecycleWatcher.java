// Stands in for the dialog fragment's container that watches its view lifecycle.
package unnamed;

public final class ViewLifecycleWatcher {
    public final AlertDialogFragment fragment;

    public ViewLifecycleWatcher(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }
}
