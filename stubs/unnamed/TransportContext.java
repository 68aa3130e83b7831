// Stands in for the Play data-transport TransportContext (which backend an event goes to).
package unnamed;

public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
