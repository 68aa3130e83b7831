// Stand-in for the UI toolkit's padding values (start/end follow the layout direction).
package unnamed;

public final class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * In right-to-left this gives end, the left side, while the toolkit's start padding stays
     * start.
     */
    public final float startPadding(Direction direction) {
        return direction == Direction.Ltr ? start : end;
    }

    public final float endPadding(Direction direction) {
        return direction == Direction.Ltr ? end : start;
    }
}
