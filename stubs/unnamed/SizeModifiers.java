// Stand-in for the UI toolkit's size modifiers (sizes in dp are kept on the element; nothing is measured).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(FillModifier.WIDTH, 1.0f);
    public static final FillModifier FILL_MAX_HEIGHT = new FillModifier(FillModifier.HEIGHT, 1.0f);
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(FillModifier.BOTH, 1.0f);
    /** The default size a layout takes as it is; no bound is set (nothing is measured here). */
    public static final Modifier DEFAULT = new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    private SizeModifiers() {
    }

    /** A size element; NaN leaves that bound open. */
    public static final class SizeElement implements Modifier {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    /** Keeps the width to height ratio of the content. */
    public static final class AspectRatioElement implements Modifier {
        public final float ratio;

        public AspectRatioElement(float ratio) {
            this.ratio = ratio;
        }
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** widthIn(max = maxWidth); bit 0 of defaults: the minimum width is left open. */
    public static Modifier maxWidth(Modifier modifier, float maxWidth, int defaults) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, maxWidth, Float.NaN));
    }

    /** sizeIn; bits of defaults (0 min width, 1 min height, 2 max width, 3 max height) leave that bound open. */
    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return modifier.then(new SizeElement((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight,
                (defaults & 4) != 0 ? Float.NaN : maxWidth, Float.NaN));
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then(FILL_MAX_WIDTH);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(FILL_MAX_SIZE);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }
}
