// Stands in for an image view's native transform that must be released.
package unnamed;

/** A native transform that must be released. */
public interface MatrixHandle {
    void release();
}
