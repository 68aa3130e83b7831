// Stands in for the library base class that BaseComponent extends and adds nothing to.
package unnamed;

public abstract class AbstractComponent {
}
