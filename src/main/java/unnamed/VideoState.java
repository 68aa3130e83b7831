package unnamed;

/** A video view's state: while it loads or is stopped its thumbnail is drawn over it. */
public final class VideoState {
    public MutableState isLoading;
    public MutableState isStopped;
}
