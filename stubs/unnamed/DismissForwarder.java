// Stands in for the dialog fragment's view-lifecycle observer.
package unnamed;

public final class DismissForwarder {
    public final AlertDialogFragment fragment;

    public DismissForwarder(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }
}
