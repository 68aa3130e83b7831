// Stands in for the UI toolkit's "empty slot" marker type (the value a composer returns for a slot not yet remembered).
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
