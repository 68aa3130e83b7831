// Stands in for the process-lifecycle owner's delayed pause/stop runnable (kind 19).
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final ProcessLifecycle owner;
    public final byte kind;

    public TaggedRunnable(ProcessLifecycle owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.resumedCount == 0) {
            owner.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        // No pause-sent check here, unlike ProcessLifecycleOwner's stop dispatch.
        if (owner.startedCount == 0) {
            owner.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
    }
}
