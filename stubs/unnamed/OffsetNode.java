// Stand-in for the UI toolkit's offset modifier node: an offset provider and whether it mirrors in right-to-left.
package unnamed;

public final class OffsetNode {
    public final Action offsetProvider;
    public final boolean rtlAware;

    public OffsetNode(Action offsetProvider, boolean rtlAware) {
        this.offsetProvider = offsetProvider;
        this.rtlAware = rtlAware;
    }
}
