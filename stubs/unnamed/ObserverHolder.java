// Stands in for the observer of a lifecycle-event effect: on its event it runs the latest block.
package unnamed;

public final class ObserverHolder implements LifecycleEventListener {
    public final LifecycleEvent event;
    public Provider provider;

    public ObserverHolder(LifecycleEvent event, Provider provider) {
        this.event = event;
        this.provider = provider;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == this.event) {
            provider.provide();
        }
    }
}
