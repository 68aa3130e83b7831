// Stand-in for the UI toolkit's vector image builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final boolean autoMirror;
    private final ArrayList children = new ArrayList();
    private boolean built;

    /**
     * The tint blend mode is dropped, so built vectors carry none, unlike the toolkit's builder,
     * which passes it on to the ImageVector.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.autoMirror = autoMirror;
    }

    /** Adds one path; the defaults mask is what the caller left to the default values already passed. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List pathData, PaintSource fill, PaintSource stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, int defaults) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.children.add(new VectorPath(new ArrayList(pathData), fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin));
        return builder;
    }

    public ImageVector build() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        built = true;
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, new VectorGroup("", children), tintColor, autoMirror);
    }
}
