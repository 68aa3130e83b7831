// Stands in for the UI toolkit's semantics property keys the code names.
package unnamed;

public final class Keys {
    public static final Object marker = new Object();
    /** The traversal-group flag (a Boolean): the node's children are ordered as one unit. */
    public static final Object IS_TRAVERSAL_GROUP = new Object();
    /** The traversal index (a Float, 0 when unset). */
    public static final Object TRAVERSAL_INDEX = new Object();

    private Keys() {
    }
}
