// Stands in for the UI toolkit's semantics modifier; accessibility is not served here, so the properties are kept unread.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Action properties) {
        return modifier;
    }
}
