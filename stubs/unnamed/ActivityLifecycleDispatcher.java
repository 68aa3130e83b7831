// Stands in for the listener through which activities report their start/resume to the process-lifecycle owner.
package unnamed;

public final class ActivityLifecycleDispatcher {
    public final ProcessLifecycle owner;

    public ActivityLifecycleDispatcher(ProcessLifecycle owner) {
        this.owner = owner;
    }
}
