// Stands in for the UI toolkit's OffsetMapping between the original and the shown text.
package unnamed;

public interface OffsetMapping {
    int toOriginal(int offset);
}
