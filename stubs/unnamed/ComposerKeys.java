// Stands in for the UI toolkit's composer companion that holds the one shared "empty slot" marker.
package unnamed;

public final class ComposerKeys {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerKeys() {
    }
}
