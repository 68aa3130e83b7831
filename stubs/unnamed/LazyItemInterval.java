// Stand-in for the UI toolkit's lazy-list interval: how a run of items gets its keys, content types and content.
package unnamed;

public final class LazyItemInterval {
    public final Action key;
    public final Action type;
    public final Object item;

    public LazyItemInterval(Action key, Action type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
