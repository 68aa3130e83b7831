// Stands in for a UI toolkit modifier node that owns an inner state kept in step with its source.
package unnamed;

public final class Owner extends ModifierNodeBase {
    /** Where the owner's action and host come from. */
    public interface Source {
        Action getAction();

        Object getHost();
    }

    /** The latest change listener of the owner's source. */
    public interface Listener {
        Action current();
    }

    public final Inner inner = new Inner();
    public Listener listener;
    public Source source;
    public Change pending;

    public final boolean isAttached() {
        return isAttached;
    }
}
