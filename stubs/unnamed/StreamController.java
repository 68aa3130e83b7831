// Stands in for the owner of the suspend function whose frame SuspendContinuationC is: the re-entry the frame calls.
package unnamed;

public interface StreamController {
    Object run(ContinuationFrame frame);
}
