// Stands in for the UI toolkit's SaveableStateRegistry.
package unnamed;

import java.util.Map;

public interface StateRegistry {
    RegistryEntry registerProvider(String key, Provider source);

    boolean canBeSaved(Object value);

    Map performSave();

    Object consumeRestored(String key);
}
