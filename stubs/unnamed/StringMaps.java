// Stands in for the Kotlin map builder of pairs (kotlin.collections.MapsKt.mapOf(vararg Pair)).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StringMaps {
    private StringMaps() {
    }

    /** A map of the pairs' firsts to their seconds, in order; a later pair wins on a repeated key. */
    public static Map of(ValuePair[] pairs) {
        if (pairs.length == 0) {
            return Collections.emptyMap();
        }
        LinkedHashMap map = new LinkedHashMap(MapSizing.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
