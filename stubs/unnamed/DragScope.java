// Stand-in for the UI toolkit's drag scope: dragBy hands the delta to the scrollable's consumer.
package unnamed;

public final class DragScope {
    public final Action onDelta;

    public DragScope(Action onDelta) {
        this.onDelta = onDelta;
    }

    public static void dragBy(DragScope scope, float pixels) {
        scope.onDelta.invoke(pixels);
    }
}
