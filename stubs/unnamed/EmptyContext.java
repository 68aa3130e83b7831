// Stands in for the empty Kotlin coroutine context (kotlin.coroutines.EmptyCoroutineContext).
package unnamed;

/**
 * Not Serializable, unlike Kotlin's EmptyCoroutineContext, which is.
 */
public final class EmptyContext implements Context {
    public static final EmptyContext instance = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Element get(Object key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Content operation) {
        return initial;
    }

    @Override
    public Context minusKey(Object key) {
        return this;
    }

    @Override
    public Context plus(Context other) {
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
