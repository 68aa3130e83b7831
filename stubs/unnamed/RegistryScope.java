// Stands in for the scope a delegating saveable registry was made in.
package unnamed;

public final class RegistryScope {
}
