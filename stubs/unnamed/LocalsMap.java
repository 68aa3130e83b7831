// Stands in for the UI toolkit's composition-local map (the host seeds it; composables read it through consume).
package unnamed;

import java.util.HashMap;

public final class LocalsMap {
    private final HashMap<LocalKey, Object> values = new HashMap<>();

    public final void put(LocalKey key, Object value) {
        values.put(key, value);
    }

    public final Object get(LocalKey key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key.defaultValue.provide();
    }
}
