// Stands in for the UI toolkit's DisposableEffect result whose effect set up nothing that needs undoing.
package unnamed;

public final class DisposeHandle implements Disposer {
    public final byte kind;

    public DisposeHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
