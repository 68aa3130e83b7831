// Stands in for androidx.lifecycle.LifecycleRegistry: hands each lifecycle event of its owner to
// its observers; an observer added later is first brought up to the current state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleTracker {
    private static final LifecycleEvent[] UPWARD = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};

    private final LifecycleOwner owner;
    private final List<LifecycleEventListener> observers = new ArrayList<>();
    /** 0 initialized, 1 created, 2 started, 3 resumed, -1 destroyed. */
    private int state;

    public LifecycleTracker(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void addObserver(LifecycleEventListener observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        for (int i = 0; i < state; i++) {
            observer.onStateChanged(owner, UPWARD[i]);
        }
    }

    public void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = 1; break;
            case ON_START: case ON_PAUSE: state = 2; break;
            case ON_RESUME: state = 3; break;
            default: state = -1; break;
        }
        for (LifecycleEventListener observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
