// Stand-in for the UI toolkit's per-index key of list items: the key function applied to the item at the index.
package unnamed;

import java.util.List;

public final class ListKeyLambda implements Action {
    public final Action keyOf;
    public final List items;
    public final byte kind;

    public ListKeyLambda(Action keyOf, List items, byte kind) {
        this.keyOf = keyOf;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
