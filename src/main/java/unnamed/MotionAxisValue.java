/*
 * Immutable wrapper around an int axis value. Equality and hash follow the value alone, and
 * toString prints it under a longer descriptive name.
 */
package unnamed;

public final class MotionAxisValue {
    public final int value;

    public MotionAxisValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof MotionAxisValue && value == ((MotionAxisValue) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", value, ")");
    }
}
