package unnamed;

public final class ScreenContentHandler implements Content {
    public final Provider action;
    public final Content titleState;
    public final Modifier listState;
    public final Content subtitleState;
    public final Content hintState;
    public final Content errorState;
    public final CornerShape layout;
    public final long minDelay;
    public final long maxDelay;
    public final long startTime;
    public final long endTime;
    public final Modifier modifier;
    public final int changed;
    public final int changedBits;

    public ScreenContentHandler(Provider action, Content titleState, Modifier listState, Content subtitleState, Content hintState, Content errorState, CornerShape layout, long minDelay, long maxDelay, long startTime, long endTime, Modifier modifier, int changed, int changedBits) {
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
    public final Object invoke(Object obj, Object obj2) {
        LayoutPass pass = (LayoutPass) obj;
        ((Integer) obj2).intValue();
        Content hint = this.hintState;
        Content error = this.errorState;
        long end = this.endTime;
        // Repeats Material.alertDialog with the captured arguments and the pass given at call time; changed gets
        // bit 0 set, changedBits is passed through, both via LayoutPass.updateChangedFlags.
        Material.alertDialog(this.action, this.titleState, this.listState, this.subtitleState, hint, error, this.layout, this.minDelay, this.maxDelay, this.startTime, end, this.modifier, pass, LayoutPass.updateChangedFlags(this.changed | 1), LayoutPass.updateChangedFlags(this.changedBits));
        return Unit.INSTANCE;
    }
}
