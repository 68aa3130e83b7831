// Stand-in for the UI toolkit's layout orientation (of a scrollable, a list or an arrangement).
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
