// Stands in for the keyed-state kind's options.
package unnamed;

public final class KeyOptions {
}
