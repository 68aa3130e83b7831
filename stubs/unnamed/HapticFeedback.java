// Stands in for the UI toolkit's HapticFeedback.
package unnamed;

public interface HapticFeedback {
}
