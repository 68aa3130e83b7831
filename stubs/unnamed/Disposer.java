// Stands in for the UI toolkit's DisposableEffect result (disposed when the effect's keys change or it leaves).
package unnamed;

public interface Disposer {
    void dispose();
}
