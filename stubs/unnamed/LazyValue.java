// Stands in for the Kotlin lazy value (kotlin.Lazy, SynchronizedLazyImpl): the initializer runs once, on first getValue.
package unnamed;

/**
 * Unlike Kotlin's SynchronizedLazyImpl, it is not Serializable and always locks on itself, with no
 * way to pass another lock.
 */
public final class LazyValue {
    private static final Object UNINITIALIZED = new Object();

    private Provider initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(Provider initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object v = value;
        if (v != UNINITIALIZED) {
            return v;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.provide();
                initializer = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
