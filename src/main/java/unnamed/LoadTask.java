package unnamed;

/** A running image load that can be cancelled. */
public interface LoadTask {
    void cancel(Object cause);
}
