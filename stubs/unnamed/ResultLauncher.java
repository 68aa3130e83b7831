// Stands in for androidx.activity's result launcher (ActivityResultLauncher) that BaseActivity registers.
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;

/** Starts what its contract makes of the input; BaseActivity hands the answer to the callback. */
public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final ResultCallback callback;
    public final ActivityResultContract contract;

    public ResultLauncher(BaseActivity activity, int requestCode, ResultCallback callback, ActivityResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public final void launch(Object input) {
        Intent intent = contract.createIntent(activity, input);
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    final void dispatch(int resultCode, Intent data) {
        callback.accept(contract.parseResult(resultCode, data));
    }
}
