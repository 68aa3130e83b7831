// Stands in for the Kotlin triple (kotlin.Triple).
package unnamed;

/**
 * Unlike kotlin.Triple, which is generic and implements java.io.Serializable, this stub is neither
 * generic nor Serializable.
 */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple o = (ValueTriple) other;
        return Checks.areEqual(first, o.first) && Checks.areEqual(second, o.second) && Checks.areEqual(third, o.third);
    }

    @Override
    public int hashCode() {
        return ((first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode())) * 31 + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
