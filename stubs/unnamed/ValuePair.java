// Stands in for the Kotlin pair (kotlin.Pair).
package unnamed;

/**
 * Unlike kotlin.Pair, which implements java.io.Serializable, this stub is not Serializable.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Checks.areEqual(first, ((ValuePair) other).first) && Checks.areEqual(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
