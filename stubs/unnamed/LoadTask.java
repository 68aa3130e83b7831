// Stands in for an image view's running load (a cancellable job).
package unnamed;

/** A running image load that can be cancelled. */
public interface LoadTask {
    void cancel(Object cause);
}
