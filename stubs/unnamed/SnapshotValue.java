// Stands in for the value a saveable registry entry provides.
package unnamed;

public final class SnapshotValue {
}
