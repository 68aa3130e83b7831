// Stands in for a back-navigation progress event (BackEventCompat).
package unnamed;

public final class ProgressEvent {
}
