// Stands in for the UI toolkit's back handler (BackHandler of androidx.activity's compose part).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Unit;

/**
 * The back handler of a composition (BackHandler): while it is in the composition and enabled,
 * the system back of the activity calls onBack instead of closing the activity.
 */
public final class BackHandling {
    private BackHandling() {
    }

    /** One registration with the activity; it follows the latest enabled flag and onBack. */
    public static final class Callback implements Composer.Forgettable {
        final BaseActivity activity;
        boolean enabled;
        Provider onBack;

        Callback(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void forgotten() {
            if (activity != null) {
                activity.removeBackCallback(this);
            }
        }
    }

    public static void backHandler(boolean enabled, Provider onBack, Composer composer, int changed) {
        composer.startRestartGroup(-361453782);
        Object slot = composer.rememberedValue();
        Callback callback;
        if (slot instanceof Callback) {
            callback = (Callback) slot;
        } else {
            callback = new Callback(activityOf((Context) composer.consume(Locals.LocalContext)));
            if (callback.activity != null) {
                callback.activity.addBackCallback(callback);
            }
            composer.updateRememberedValue(callback);
        }
        callback.enabled = enabled;
        callback.onBack = onBack;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                backHandler(enabled, onBack, (Composer) c, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    private static BaseActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
