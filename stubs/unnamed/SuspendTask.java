// Stands in for the owner of the suspend function whose frame SuspendContinuation is: the re-entry the frame calls.
package unnamed;

public interface SuspendTask {
    Object execute(Object argument, ContinuationFrame frame);
}
