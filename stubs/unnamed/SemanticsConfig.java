// Stands in for the UI toolkit's SemanticsConfiguration (merging and clearing flags).
package unnamed;

public final class SemanticsConfig implements PropertyReceiver {
    public boolean merging;
    public boolean clearing;
    /** The semantics properties set on the node, by key. */
    public final java.util.Map<Object, Object> properties = new java.util.HashMap<>();
}
