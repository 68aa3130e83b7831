// Stands in for androidx.lifecycle.ViewModelStore (the view models of one owner).
package unnamed;

public final class ModelStore {
}
