// Stands in for a merged helper class of the app's libraries: Kotlin's radix check (kotlin.text checkRadix), the UI toolkit's composition-local read at a node (currentValueOf) and
// its nearest-ancestor lookup by traversal key (findNearestAncestor).
package unnamed;

public final class MapUtils {
    private MapUtils() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The value the nearest ancestor of node offers under key (PresenceKey.KEY is the only key), or null. */
    public static Object findNearestAncestor(PresenceController node, PresenceKey key) {
        for (PresenceController ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor.offered != null) {
                return ancestor.offered;
            }
        }
        return null;
    }

    /** The current value of a composition local at a node that reads locals. */
    public static Object currentValueOf(HandleNode node, LocalKey key) {
        return node.currentValueOf(key);
    }

    public static Object currentValueOf(LocalConsumerNode node, LocalKey key) {
        return node.currentValueOf(key);
    }
}
