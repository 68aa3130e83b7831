// Stands in for a UI toolkit handle that can be released.
package unnamed;

public interface Releasable {
}
