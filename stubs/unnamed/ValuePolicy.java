// Stands in for the UI toolkit's SnapshotMutationPolicy (when two values count as equal).
package unnamed;

public interface ValuePolicy {
    boolean equivalent(Object a, Object b);
}
