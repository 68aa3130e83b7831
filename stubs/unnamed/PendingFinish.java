// Stand-in for the UI toolkit's finished value waiting for its callback.
package unnamed;

public final class PendingFinish {
    public final Object value;
    public final FinishCallback callback;

    public PendingFinish(Object value, FinishCallback callback) {
        this.value = value;
        this.callback = callback;
    }
}
