// Stand-in for the UI toolkit's vector image (an icon): its name, sizes and tree of paths.
package unnamed;

/**
 * Two vectors with equal fields are unequal here, unlike the toolkit's ImageVector, which compares
 * its fields.
 */
public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final boolean autoMirror;

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root, long tintColor, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.autoMirror = autoMirror;
    }

    @Override
    public String toString() {
        return name;
    }
}
