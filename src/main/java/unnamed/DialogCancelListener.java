/*
 * Keeps an AlertDialogFragment and acts as a dialog cancel listener whose onCancel takes no
 * action.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AlertDialogFragment dialog;

    public DialogCancelListener(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
