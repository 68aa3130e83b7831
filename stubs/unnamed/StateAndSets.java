// Stands in for Kotlin's set helpers (kotlin.collections setOf, plus, minus, union, subtract); each returns a new insertion-ordered set.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StateAndSets {
    private StateAndSets() {
    }

    /**
     * Always a new LinkedHashSet, unlike Kotlin, which gives emptySet for no elements and a
     * singleton set for one.
     */
    public static Set setOf(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set plus(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static Set minus(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    public static Set union(Iterable first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : first) {
            result.add(element);
        }
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }

    public static Set subtract(Iterable first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : first) {
            result.add(element);
        }
        if (second instanceof Collection) {
            result.removeAll((Collection) second);
        } else {
            for (Object element : second) {
                result.remove(element);
            }
        }
        return result;
    }
}
