// Stand-in for the UI toolkit's per-index content type of list items (the items here have no content type: null).
package unnamed;

import java.util.List;

public final class ListTypeLambda implements Action {
    public final List items;
    public final byte kind;

    public ListTypeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
