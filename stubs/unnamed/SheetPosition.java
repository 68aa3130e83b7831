// Stand-in for the UI toolkit's bottom-sheet positions.
package unnamed;

public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
