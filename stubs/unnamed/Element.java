// Stands in for an element of the Kotlin coroutine context (kotlin.coroutines.CoroutineContext.Element).
package unnamed;

public interface Element extends Context {
    Object getKey();

    @Override
    default Element get(Object key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(Object initial, Content operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default Context minusKey(Object key) {
        return getKey() == key ? EmptyContext.instance : this;
    }
}
