// Stand-in for the UI toolkit's map from item keys to their item animation state.
package unnamed;

import java.util.HashMap;

public final class ItemMap {
    private final HashMap<Object, Object> entries = new HashMap<>();

    public final Object get(Object key) {
        return entries.get(key);
    }

    public final void put(Object key, Object value) {
        entries.put(key, value);
    }
}
