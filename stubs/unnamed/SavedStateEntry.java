// Stands in for the UI toolkit's registry entry of a saveable state holder.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SavedStateEntry {
    public static final class Registry {
        public final List<Object> registered = new ArrayList<>();

        /**
         * Takes no key and checks nothing, unlike the toolkit's registerProvider, which rejects
         * blank keys and returns an entry.
         */
        public final void register(Object value) {
            registered.add(value);
        }

        public final void unregister(Object value) {
            registered.remove(value);
        }
    }

    public final SaveableHolder holder;
    public final Map restored;
    public final SnapshotValue value;
    public final Registry registry = new Registry();

    public SavedStateEntry(SaveableHolder holder, Map restored, SnapshotValue value) {
        this.holder = holder;
        this.restored = restored;
        this.value = value;
    }
}
