// Stands in for the UI toolkit's AlignmentLine (a line a parent can align children on).
package unnamed;

public class AlignmentLine {
}
