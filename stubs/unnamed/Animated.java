// Stand-in for the UI toolkit's Animatable float: animateTo jumps to the target (nothing runs over time).
package unnamed;

import kotlin.Unit;

public final class Animated {
    private final MutableState value;
    private Float targetValue;

    public Animated(float initialValue) {
        this.value = new MutableState(initialValue);
        this.targetValue = initialValue;
    }

    public final Object getValue() {
        return value.getValue();
    }

    public final float getFloatValue() {
        return ((Number) value.getValue()).floatValue();
    }

    public final Object getTargetValue() {
        return targetValue;
    }

    public final Object snapTo(float target, Completion completion) {
        targetValue = target;
        value.setValue(target);
        return Unit.INSTANCE;
    }

    /**
     * Ignores spec and snaps at once; the toolkit's Animatable suspends while the value animates
     * there.
     */
    public final Object animateTo(float target, BaseAnimation spec, Completion completion) {
        return snapTo(target, completion);
    }
}
