/*
 * Two-way lookup between Priority constants and small integers, built once in the static
 * initializer: the forward HashMap is filled by hand and the reverse SparseArray is derived from
 * it, so both hold the same three pairs.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

/**
 * Provides methods to convert {@link Priority} to and from integers.
 */
public abstract class PriorityMapping {

    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // SparseArray.append falls back to an ordinary put when keys arrive out of ascending
        // order, so the HashMap's iteration order does not change the result.
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority), priority);
        }
    }

    /**
     * An unknown value such as 3 is an IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        // Values 0, 1 and 2 return DEFAULT, VERY_LOW and HIGHEST.
        Priority priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        // The error message is built from the value and a fixed prefix through
        // StringConcat.concatInt.
        ErrorUtils.illegalArgument(StringConcat.concatInt(value, "Unknown Priority for value "));
        return null;
    }

    /**
     * A priority missing from the map is an IllegalStateException.
     */
    public static int toValue(Priority priority) {
        // DEFAULT maps to 0, VERY_LOW to 1 and HIGHEST to 2; a null argument is looked up like any
        // other key and finds nothing.
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value;
        } else {
            ErrorUtils.illegalState("PriorityMapping is missing known Priority value " + priority);
            return 0;
        }
    }
}
