// Stands in for the Play data-transport EventInternal (one event to send).
package unnamed;

public final class TransportEvent {
}
