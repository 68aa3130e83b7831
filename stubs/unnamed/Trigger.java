// Stands in for a UI toolkit callback trigger whose callback does nothing with its argument.
package unnamed;

public final class Trigger {
}
