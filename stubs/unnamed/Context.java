// Stands in for the Kotlin coroutine context (kotlin.coroutines.CoroutineContext).
package unnamed;

/**
 * Coroutine context whose plus replaces same-key elements and keeps the interceptor outermost, as
 * in Kotlin.
 */
public interface Context {
    Element get(Object key);

    Object fold(Object initial, Content operation);

    Context minusKey(Object key);

    default Context plus(Context other) {
        if (other == EmptyContext.instance) {
            return this;
        }
        return (Context) other.fold(this, (acc, e) -> {
            Element element = (Element) e;
            Context removed = ((Context) acc).minusKey(element.getKey());
            if (removed == EmptyContext.instance) {
                return element;
            }
            Element interceptor = removed.get(Interceptor.KEY);
            if (interceptor == null) {
                return new CombinedContext(element, removed);
            }
            Context left = removed.minusKey(Interceptor.KEY);
            return left == EmptyContext.instance ? new CombinedContext(interceptor, element)
                    : new CombinedContext(interceptor, new CombinedContext(element, left));
        });
    }
}
