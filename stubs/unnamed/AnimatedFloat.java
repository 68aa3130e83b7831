// Stand-in for the UI toolkit's animated float state; here the value is at its target at once.
package unnamed;

public final class AnimatedFloat extends MutableState {
    public AnimatedFloat(float value) {
        super(value);
    }

    public final float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }
}
