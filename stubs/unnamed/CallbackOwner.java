// Stands in for the frame clock that keeps the awaiters.
package unnamed;

public final class CallbackOwner {
    public final Object callbacks = new CallbackList();
}
