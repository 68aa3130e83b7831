// Stands in for the UI toolkit's SnapshotStateList: a list whose changes recompose the content that shows it.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each overridden mutation, even one that changes nothing, calls ContentHostView.invalidateAll,
 * unlike the toolkit, which records changes through snapshots for their readers.
 */
public final class StateList extends ArrayList<Object> {
    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        ContentHostView.invalidateAll();
        return added;
    }

    @Override
    public void add(int index, Object element) {
        super.add(index, element);
        ContentHostView.invalidateAll();
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        boolean added = super.addAll(elements);
        ContentHostView.invalidateAll();
        return added;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = super.set(index, element);
        ContentHostView.invalidateAll();
        return old;
    }

    @Override
    public Object remove(int index) {
        Object old = super.remove(index);
        ContentHostView.invalidateAll();
        return old;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        ContentHostView.invalidateAll();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        ContentHostView.invalidateAll();
    }
}
