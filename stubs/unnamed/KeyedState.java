// Stands in for the keyed-state kind's result (source, values, options).
package unnamed;

import java.util.Map;

public final class KeyedState {
    public final KeySource source;
    public final Map values;
    public final KeyOptions options;

    public KeyedState(KeySource source, Map values, KeyOptions options) {
        this.source = source;
        this.values = values;
        this.options = options;
    }
}
