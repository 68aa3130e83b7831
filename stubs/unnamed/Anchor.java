// Stands in for the UI toolkit's ResolvedTextDirection at a selection handle.
package unnamed;

public enum Anchor {
    Ltr,
    Rtl
}
