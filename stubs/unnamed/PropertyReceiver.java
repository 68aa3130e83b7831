// Stands in for the UI toolkit's SemanticsPropertyReceiver.
package unnamed;

public interface PropertyReceiver {
}
