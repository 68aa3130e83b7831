// Stands in for the owner of the suspend function whose frame SuspendContinuationA is: the re-entry the frame calls.
package unnamed;

public interface SuspendTarget {
    Object execute(Object argument, ContinuationFrame frame);
}
