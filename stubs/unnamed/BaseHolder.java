// Stand-in for the UI toolkit's base of style holders: it keeps the state it was created with (none by default).
package unnamed;

public class BaseHolder {
    public final HolderState state;

    public BaseHolder() {
        this.state = null;
    }

    public BaseHolder(HolderState state) {
        this.state = state;
    }
}
