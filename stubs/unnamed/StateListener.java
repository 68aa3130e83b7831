// Stand-in for the UI toolkit's focus-change listener of a focusable node.
package unnamed;

public interface StateListener {
    void onChanged(boolean focused);
}
