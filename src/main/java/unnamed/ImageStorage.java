package unnamed;

/** An image view's pending load, cancelled when the view leaves the screen. */
public final class ImageStorage {
    public LoadTask loadImageJob;
}
