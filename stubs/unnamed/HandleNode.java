// Stand-in for the UI toolkit's modifier node that pins its item while focused.
package unnamed;

public class HandleNode {
    public boolean attached;
    public Handle handle;
    /** The locals of the layout node this node sits on (none until attached). */
    public LocalsMap locals;

    /** The current value of a composition local at this node. */
    public final Object currentValueOf(LocalKey key) {
        return locals != null ? locals.get(key) : key.defaultValue.provide();
    }
}
