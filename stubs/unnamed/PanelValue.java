// Stand-in for the UI toolkit's value a panel lambda is asked about (any value is accepted).
package unnamed;

public final class PanelValue {
}
