// Stands in for the owner of the suspend function whose frame OwnerContinuation is: the re-entry the frame calls.
package unnamed;

public interface Invoker {
    Object invoke(Object argument, ContinuationFrame frame);
}
