// Stands in for the UI toolkit's HorizontalAlignmentLine (a horizontal line: its position is a y).
package unnamed;

public final class HorizontalAlignmentLine extends AlignmentLine {
}
