// Stands in for the UI toolkit's placement setting a layout node carries.
package unnamed;

public final class Placement {
}
