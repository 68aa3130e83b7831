// Stands in for the holder of a disposable effect's result.
package unnamed;

public final class DisposableHolder {
    public Disposer disposable;
}
