// Stands in for the Play data-transport TransportBackend.
package unnamed;

public interface TransportBackend {
}
