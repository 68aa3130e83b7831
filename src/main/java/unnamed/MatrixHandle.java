package unnamed;

/** A native transform that must be released. */
public interface MatrixHandle {
    void release();
}
