// Stands in for androidx.core's permission check (ContextCompat.checkSelfPermission).
package unnamed;

import android.content.Context;
import android.os.Process;

/** Permission checks (ContextCompat.checkSelfPermission): 0 granted, -1 denied. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
