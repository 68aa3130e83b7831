package unnamed;

/**
 * Abstract type that adds nothing to AbstractComponent.
 */
public abstract class BaseComponent extends AbstractComponent {
}
