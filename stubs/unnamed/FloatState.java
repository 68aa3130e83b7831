// Stands in for the UI toolkit's MutableFloatState.
package unnamed;

public final class FloatState extends MutableState {
    public FloatState(float value) {
        super(value);
    }

    public final float getFloatValue() {
        return (Float) getValue();
    }

    public final void setFloatValue(float value) {
        setValue(value);
    }
}
