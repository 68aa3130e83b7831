// Stand-in for the UI toolkit's animation functions; animated values jump to their target (nothing runs over time).
package unnamed;

import kotlin.Unit;

public final class Animations {
    private Animations() {
    }

    /** A tween of the given duration (bit 1 of defaults: no delay; bit 2: the standard easing). */
    public static final class Tween implements BaseAnimation {
        public final int durationMillis;
        public final Object easing;

        public Tween(int durationMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.easing = easing;
        }
    }

    public static Tween tween(int durationMillis, int defaults, Object easing) {
        return new Tween(durationMillis, easing);
    }

    public static RepeatSpec infiniteRepeatable(BaseAnimation animation) {
        return new RepeatSpec(animation, true, 0);
    }

    public static RepeatSpec infiniteRepeatable(BaseAnimation animation, int initialStartOffsetMillis) {
        return new RepeatSpec(animation, true, initialStartOffsetMillis);
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            slot = new InfiniteTransition(label);
            composer.updateRememberedValue(slot);
        }
        return (InfiniteTransition) slot;
    }

    public static AnimatedFloat animateFloat(InfiniteTransition transition, float initialValue, float targetValue, BaseAnimation spec, String label,
            Composer composer, int changed) {
        return animateFloatAsState(targetValue, spec, label, composer, changed);
    }

    public static AnimatedFloat animateFloatAsState(float targetValue, BaseAnimation spec, String label, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            slot = new AnimatedFloat(targetValue);
            composer.updateRememberedValue(slot);
        }
        AnimatedFloat state = (AnimatedFloat) slot;
        if (state.getFloatValue() != targetValue) {
            state.setValue(targetValue);
        }
        return state;
    }

    /**
     * Animates the value to the target; here it jumps there at once, so nothing suspends. A frame resuming the call
     * (owner null) finds the animation already done.
     */
    public static Object animate(Animated owner, float targetValue, BaseAnimation spec, Object initialVelocity, Action block, Completion completion) {
        if (owner != null) {
            owner.snapTo(targetValue, completion);
            if (block != null) {
                block.invoke(owner);
            }
        }
        return Unit.INSTANCE;
    }
}
