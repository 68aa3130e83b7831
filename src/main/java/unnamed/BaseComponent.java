package unnamed;

/**
 * Abstract type that adds nothing to if2.
 */
public abstract class BaseComponent extends if2 {
}
