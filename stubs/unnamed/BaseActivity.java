// Stands in for androidx.activity.ComponentActivity, the activity base (lifecycle, view-model store and saved-state owner; its result launchers and back handlers).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity base (a ComponentActivity): owner of its lifecycle, view-model store and saved
 * state, of the result launchers registered on it, and of the back handlers of its content.
 */
public class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    private static final int FIRST_REQUEST_CODE = 0x100;

    private final LifecycleTracker lifecycle = new LifecycleTracker(this, false);
    private final List<ResultLauncher> launchers = new ArrayList<>();
    private final List<BackHandling.Callback> backCallbacks = new ArrayList<>();

    /** Registers a launcher; may be called before the activity is created. */
    public final ResultLauncher registerLauncher(ResultCallback callback, ActivityResultContract contract) {
        // Unlike ComponentActivity, which throws when a launcher is registered once the activity
        // is started, this registers at any time. Request codes also differ: they run 0x100, 0x101
        // and so on in registration order, where the real registry picks random ones.
        ResultLauncher launcher = new ResultLauncher(this, FIRST_REQUEST_CODE + launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    private ResultLauncher launcherFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.dispatch(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher != null) {
            Intent data = new Intent()
                    .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            launcher.dispatch(RESULT_OK, data);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    final void addBackCallback(BackHandling.Callback callback) {
        backCallbacks.add(callback);
    }

    final void removeBackCallback(BackHandling.Callback callback) {
        backCallbacks.remove(callback);
    }

    /** System back goes to the newest enabled back handler; without one the activity closes. */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackHandling.Callback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.provide();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
