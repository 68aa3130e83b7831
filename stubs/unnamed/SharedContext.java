// Stands in for a shared context a composition local may read.
package unnamed;

public final class SharedContext {
}
