// Stands in for androidx.lifecycle.ViewModelProvider.Factory.
package unnamed;

public interface ModelFactory {
}
