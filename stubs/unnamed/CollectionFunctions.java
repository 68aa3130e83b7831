// Stands in for Kotlin's collection functions (kotlin.collections.CollectionsKt, ArraysKt), which the app calls through Lists.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class CollectionFunctions {
    protected CollectionFunctions() {
    }

    /** A list builder to fill and then build (buildList). */
    public static ItemList newList() {
        return new ItemList();
    }

    public static ItemList build(ItemList builder) {
        return builder.build();
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** A mutable list of the elements (Kotlin mutableListOf). */
    public static List mutableListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * Kotlin gives an immutable empty or one-element list for zero or one items; this stub always
     * returns a new ArrayList.
     */
    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    /**
     * Kotlin returns emptySet or setOf for zero or one items; here every result is a new
     * LinkedHashSet in first-seen order.
     */
    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List map(Iterable items, Action transform) {
        ArrayList out = new ArrayList(sizeOf(items));
        for (Object item : items) {
            out.add(transform.invoke(item));
        }
        return out;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List out = toList(items);
        sort(out, comparator);
        return out;
    }

    /** Sorts the list in place, stable. */
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** Adds every element to destination. */
    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object item : elements) {
            changed |= destination.add(item);
        }
        return changed;
    }

    /** The size of a collection, or 10 for any other iterable (a capacity guess). */
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
