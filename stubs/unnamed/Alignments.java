// Stand-in for the UI toolkit's alignment constants.
package unnamed;

public final class Alignments {
    public static final BoxAlignment topStart = new BoxAlignment(-1.0f, -1.0f, "TopStart");
    public static final BoxAlignment topCenter = new BoxAlignment(0.0f, -1.0f, "TopCenter");
    public static final BoxAlignment topEnd = new BoxAlignment(1.0f, -1.0f, "TopEnd");
    public static final BoxAlignment centerStart = new BoxAlignment(-1.0f, 0.0f, "CenterStart");
    public static final BoxAlignment center = new BoxAlignment(0.0f, 0.0f, "Center");
    public static final BoxAlignment centerEnd = new BoxAlignment(1.0f, 0.0f, "CenterEnd");
    public static final BoxAlignment bottomStart = new BoxAlignment(-1.0f, 1.0f, "BottomStart");
    public static final BoxAlignment bottomCenter = new BoxAlignment(0.0f, 1.0f, "BottomCenter");
    public static final BoxAlignment bottomEnd = new BoxAlignment(1.0f, 1.0f, "BottomEnd");
    public static final VerticalAlignment top = new VerticalAlignment(-1.0f, "Top");
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0f, "CenterVertically");
    public static final VerticalAlignment bottom = new VerticalAlignment(1.0f, "Bottom");
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0f, "Start");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0f, "CenterHorizontally");
    public static final HorizontalAlignment end = new HorizontalAlignment(1.0f, "End");

    private Alignments() {
    }

    /** Places one child of a box at the alignment. */
    public static final class BoxAlignElement implements Modifier {
        public final BoxAlignment alignment;

        public BoxAlignElement(BoxAlignment alignment) {
            this.alignment = alignment;
        }
    }

    /**
     * Unlike the toolkit, where align is defined only in a box scope, any modifier can take it
     * here; the element only holds the alignment.
     */
    public static Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(new BoxAlignElement(alignment));
    }
}
