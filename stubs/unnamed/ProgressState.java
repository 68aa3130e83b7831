// Stands in for the back-navigation transition state (idle, or in progress with the latest back event).
package unnamed;

public abstract class ProgressState {
}
