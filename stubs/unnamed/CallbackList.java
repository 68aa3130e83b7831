// Stands in for the frame clock's list of awaiters.
package unnamed;

import java.util.ArrayList;

public final class CallbackList {
    private final ArrayList<Object> items = new ArrayList<>();

    public final void add(Object token) {
        items.add(token);
    }

    public final void remove(Object token) {
        items.remove(token);
    }
}
