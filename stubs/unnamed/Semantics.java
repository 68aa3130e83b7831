// Stands in for the UI toolkit's semantics modifier; accessibility is not served here, so the properties are kept unread.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Action properties) {
        return modifier;
    }

    /** Marks a node's semantics as changed; none are served here, so nothing is kept that could go stale. */
    public static void invalidateSemantics(Object node) {
    }

    /** The state description of an accessibility entry: the toolkit's "Selected" / "Not selected" (its own strings). */
    public static String describe(SemanticsEntry entry, android.content.res.Resources resources, boolean selected) {
        return selected ? "Selected" : "Not selected";
    }
}
