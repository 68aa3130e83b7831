// Stands in for a video view's state (loading, stopped), which ActionRunner kind 11 reads to draw the thumbnail over it (nothing makes one here).
package unnamed;

/** A video view's state: while it loads or is stopped its thumbnail is drawn over it. */
public final class VideoState {
    public MutableState isLoading;
    public MutableState isStopped;
}
