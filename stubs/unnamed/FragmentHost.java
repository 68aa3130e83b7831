// Stands in for androidx.fragment.app.FragmentManager: the fragments added to it.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FragmentHost {
    public final Object lock = new Object();
    public final List<HostedFragment> added = new ArrayList<>();

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
