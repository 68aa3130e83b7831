// Stands in for androidx.lifecycle.viewmodel.CreationExtras (extra values for creating a view model).
package unnamed;

public final class CreationData {
}
