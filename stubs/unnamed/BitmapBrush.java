// Stand-in for the UI toolkit's painter of a bitmap (image and its packed size are kept; nothing is drawn).
package unnamed;

public final class BitmapBrush {
    public final Object image;
    public final long size;
    /** Filter the bitmap when it is scaled. */
    public boolean smooth;

    public BitmapBrush(Object image, long size) {
        this.image = image;
        this.size = size;
    }
}
