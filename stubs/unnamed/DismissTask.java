// Stands in for the dialog fragment's dismiss runnable (kind 1: tell the fragment it was dismissed).
package unnamed;

public final class DismissTask implements Runnable {
    public final AlertDialogFragment fragment;
    public final byte kind;

    public DismissTask(AlertDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.onDismiss(null);
    }
}
