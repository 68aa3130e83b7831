// Stand-in for the UI toolkit's callback run when an animation or transition finishes.
package unnamed;

public interface FinishCallback {
    void onFinished(Object value);
}
