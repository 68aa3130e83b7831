// Stands in for the keyed-state kind's key source.
package unnamed;

public final class KeySource {
}
