// Stands in for the library base class (if2) that BaseComponent extends and adds nothing to.
package unnamed;

public abstract class AbstractComponent {
}
