// Stands in for an image view's holder of its pending load, which ActionRunner kind 6 cancels (nothing makes one here).
package unnamed;

/** An image view's pending load, cancelled when the view leaves the screen. */
public final class ImageStorage {
    public LoadTask loadImageJob;
}
