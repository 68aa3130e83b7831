// Stands in for the reader kind's core value.
package unnamed;

public final class Core {
}
