// Stand-in for the UI toolkit's tracker of finished values whose callbacks run on the next frame.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FinishTracker {
    public final List<PendingFinish> pending = new ArrayList<>();

    public final void runPending() {
        List<PendingFinish> due = new ArrayList<>(pending);
        pending.clear();
        for (PendingFinish finish : due) {
            finish.callback.onFinished(finish.value);
        }
    }
}
