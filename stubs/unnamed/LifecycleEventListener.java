// Stands in for androidx.lifecycle.LifecycleEventObserver.
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
