/*
 * Pairs an animation with a transform action and flattens nesting, so source is never a
 * ChainedAnimation and only the newest action is kept.
 */
package unnamed;

public final class ChainedAnimation implements BaseAnimation {
    public final Action transform;
    public final BaseAnimation source;

    public ChainedAnimation(BaseAnimation animation, Action action) {
        if (animation == null) {
            throw new NullPointerException();
        }
        this.transform = action;
        this.source = animation instanceof ChainedAnimation ? ((ChainedAnimation) animation).source : animation;
    }
}
