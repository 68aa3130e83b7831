// Stand-in for the UI toolkit's infinitely repeating animation spec (restarting or reversing, with a start offset).
package unnamed;

public final class RepeatSpec implements BaseAnimation {
    public final BaseAnimation animation;
    public final boolean reverse;
    public final int initialStartOffsetMillis;

    public RepeatSpec(BaseAnimation animation, boolean reverse, int initialStartOffsetMillis) {
        this.animation = animation;
        this.reverse = reverse;
        this.initialStartOffsetMillis = initialStartOffsetMillis;
    }
}
