/*
 * Process-wide lifecycle owner that counts resumed activities and reports through a lifecycle
 * registry. The very first resume dispatches ON_RESUME. Later changes from zero to one resumed
 * activity instead cancel a pending delayed pause runnable on handler.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleOwner {
    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    public int startedCount;
    public int resumedCount;
    public boolean isFirstResume = true;
    public boolean isFirstStart = true;
    public Handler handler;
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);
    public final TaggedRunnable delayedPauseRunnable = new TaggedRunnable(this, (byte) 19);
    public final ActivityLifecycleDispatcher lifecycleDispatcher = new ActivityLifecycleDispatcher(this);

    public final void activityResumed() {
        // Only the change from zero to one matters here. handler must be set before a non-first
        // resume reaches removeCallbacks.
        if (++resumedCount == 1) {
            if (isFirstResume) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                isFirstResume = false;
                return;
            }
            handler.removeCallbacks(delayedPauseRunnable);
        }
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return lifecycleRegistry;
    }
}
