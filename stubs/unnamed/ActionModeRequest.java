// Stands in for a pending request to show the text toolbar.
package unnamed;

public final class ActionModeRequest {
    public boolean closed;

    public final void close() {
        closed = true;
    }
}
