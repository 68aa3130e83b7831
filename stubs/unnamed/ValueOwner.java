// Stands in for the UI toolkit's holder of a content lambda set later.
package unnamed;

public final class ValueOwner {
    public Content content;
}
