// Stands in for the UI toolkit base type that BaseWrapper extends.
package unnamed;

public abstract class BaseElement {
}
