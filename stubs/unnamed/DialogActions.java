// Stand-in for the UI toolkit's dialog outcome target: confirm or cancel.
package unnamed;

public interface DialogActions {
    void onConfirm();

    void onCancel();
}
