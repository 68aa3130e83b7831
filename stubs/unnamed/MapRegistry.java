// Stands in for the UI toolkit's SaveableStateRegistry implementation over a map of restored values.
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapRegistry implements StateRegistry {
    public final Map values;
    private final LinkedHashMap<String, List<Provider>> providers = new LinkedHashMap<>();

    public MapRegistry(Map values) {
        this.values = values;
    }

    @Override
    public RegistryEntry registerProvider(String key, Provider source) {
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(source);
        return () -> {
            List<Provider> list = providers.get(key);
            if (list != null) {
                list.remove(source);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    /** Values the platform can keep in a bundle. */
    @Override
    public boolean canBeSaved(Object value) {
        return value == null || value instanceof Serializable || value instanceof Parcelable;
    }

    /** The restored values with every provider's current value added. */
    @Override
    public Map performSave() {
        LinkedHashMap<Object, Object> all = new LinkedHashMap<>(values);
        for (Map.Entry<String, List<Provider>> e : providers.entrySet()) {
            ArrayList<Object> saved = new ArrayList<>();
            for (Provider p : e.getValue()) {
                saved.add(p.provide());
            }
            all.put(e.getKey(), saved);
        }
        return all;
    }

    /** Takes the first restored value of key, or null. */
    @Override
    public Object consumeRestored(String key) {
        Object stored = values.get(key);
        if (!(stored instanceof List) || ((List) stored).isEmpty()) {
            return null;
        }
        List list = (List) stored;
        Object first = list.remove(0);
        if (list.isEmpty()) {
            values.remove(key);
        }
        return first;
    }
}
