// Stands in for one entry of the accessibility custom actions (its semantics id).
package unnamed;

public final class SemanticsEntry {
    public final int id;

    public SemanticsEntry(int id) {
        this.id = id;
    }
}
