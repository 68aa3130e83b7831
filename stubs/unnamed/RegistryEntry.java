// Stands in for the UI toolkit's SaveableStateRegistry.Entry (unregisters its provider).
package unnamed;

public interface RegistryEntry {
    void unregister();
}
