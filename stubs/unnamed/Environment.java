// Stands in for the reader kind's environment value.
package unnamed;

public final class Environment {
}
