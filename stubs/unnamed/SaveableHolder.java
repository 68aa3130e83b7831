// Stands in for the UI toolkit's SaveableStateHolder (a registry per key).
package unnamed;

public final class SaveableHolder {
}
