// Stand-in for the UI toolkit's holder told the summed main-axis size of the placed items.
package unnamed;

public final class ContentSizeHolder {
    public final Action sizeCallback;

    public ContentSizeHolder(Action sizeCallback) {
        this.sizeCallback = sizeCallback;
    }
}
