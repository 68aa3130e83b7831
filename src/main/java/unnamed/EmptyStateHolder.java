/*
 * Holds one shared DefaultState built with 0, exposed as EMPTY.
 */
package unnamed;

public abstract class EmptyStateHolder {
    public static final DefaultState EMPTY;

    static {
        EMPTY = new DefaultState(0);
    }
}
