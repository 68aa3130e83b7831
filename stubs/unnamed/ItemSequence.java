// Stands in for the Kotlin sequence that can be cut at a position (kotlin.sequences.DropTakeSequence).
package unnamed;

public interface ItemSequence {
    ItemSource at(int n);
}
