// Stands in for the UI toolkit's MutableIntState.
package unnamed;

public final class IntState extends MutableState {
    public IntState(int value) {
        super(value);
    }

    public final int getIntValue() {
        return (Integer) getValue();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }
}
