/*
 * Holds one SharedInstances and one SharedState, both created once when the class initializes.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances instance;
    public static final SharedState secondInstance;

    static {
        instance = new SharedInstances();
        secondInstance = new SharedState();
    }
}
