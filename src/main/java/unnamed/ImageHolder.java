package unnamed;

/** An image view's native transform, released when the view leaves the screen. */
public final class ImageHolder {
    public MatrixHandle logoMatrix;
}
