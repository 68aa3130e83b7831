/*
 * A one-shot coroutine body. create makes a fresh copy for each run, and invokeSuspend uses label
 * to tell the first entry from the resume after the animation.
 */
package unnamed;

import kotlin.Unit;

/** The accepted-invite particle burst (kind 1): the progress runs from 0 to 1 over 1.6 s. */
public final class AnimationEffect extends ContinuationFrame implements Content {
    public final Animated progress;
    public final byte kind;
    private int label;

    public AnimationEffect(Animated progress, Completion completion, byte kind) {
        super(completion);
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new AnimationEffect(progress, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AnimationEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result from the suspended animation is rethrown here, before anything else
        // runs.
        Failure.throwOnFailure(result);
        // Label 1 means animateTo has already started, so a resume just completes with Unit.
        if (label == 0) {
            label = 1;
            progress.snapTo(0.0F, this);
            return progress.animateTo(1.0F, Animations.tween(1600, 6, null), this);
        }
        return Unit.INSTANCE;
    }
}
