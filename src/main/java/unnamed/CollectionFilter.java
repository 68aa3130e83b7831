/*
 * Acts as a predicate or filter over the captured collection. Modes 0 and 1 both return whether
 * the collection contains the argument. Any other mode treats the argument as a List and removes
 * every element that is not in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Action {

    public final byte mode;
    public final Collection collection;

    public CollectionFilter(Collection collection, byte mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                return collection.contains(p0);
            case 1:
                return collection.contains(p0);
            default:
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) p0;
                // retainAll changes the passed list in place and returns true only if it removed
                // something.
                return list.retainAll(collection);
        }
    }
}
