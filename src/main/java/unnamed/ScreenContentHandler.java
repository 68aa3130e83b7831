package unnamed;

public final class ScreenContentHandler implements Content {
    public final Provider action;
    public final ms titleState;
    public final n61 listState;
    public final ms subtitleState;
    public final ms hintState;
    public final ms errorState;
    public final t02 layout;
    public final long minDelay;
    public final long maxDelay;
    public final long startTime;
    public final long endTime;
    public final e30 modifier;
    public final int changed;
    public final int changedBits;

    public ScreenContentHandler(Provider action, ms titleState, n61 listState, ms subtitleState, ms hintState, ms errorState, t02 layout, long minDelay, long maxDelay, long startTime, long endTime, e30 modifier, int changed, int changedBits) {
        this.action = action;
        this.titleState = titleState;
        this.listState = listState;
        this.subtitleState = subtitleState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.layout = layout;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        LayoutPass pass = (LayoutPass) obj;
        ((Integer) obj2).intValue();
        ms hint = this.hintState;
        ms error = this.errorState;
        long end = this.endTime;
        // Repeats h3.c with the captured arguments and the pass given at call time; changed gets
        // bit 0 set, changedBits is passed through, both via KeyEventUtils.N.
        h3.c(this.action, this.titleState, this.listState, this.subtitleState, hint, error, this.layout, this.minDelay, this.maxDelay, this.startTime, end, this.modifier, pass, KeyEventUtils.N(this.changed | 1), KeyEventUtils.N(this.changedBits));
        return lg2.a;
    }
}
