// Stands in for an image view's holder of its native transform, which ActionRunner kind 6 releases (nothing makes one here).
package unnamed;

/** An image view's native transform, released when the view leaves the screen. */
public final class ImageHolder {
    public MatrixHandle logoMatrix;
}
