// Stands in for the owner of the suspend function whose frame TaskContinuation is: the re-entry the frame calls.
package unnamed;

public interface SuspendingTask {
    Object execute(ContinuationFrame frame);
}
