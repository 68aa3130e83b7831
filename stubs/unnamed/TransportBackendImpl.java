// Stands in for the Play data-transport backend that decorates events before they are stored.
package unnamed;

public final class TransportBackendImpl implements TransportBackend {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
