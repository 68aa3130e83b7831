// Stands in for the UI toolkit's reference from a draw context to the one it wraps.
package unnamed;

public final class ContextRef {
    public Object target;
}
