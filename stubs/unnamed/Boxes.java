// Stand-in for the UI toolkit's box layout: its measure policy factory and the childless box.
package unnamed;

public final class Boxes {
    private static final BoxMeasurePolicy DEFAULT_POLICY = new BoxMeasurePolicy(Alignments.topStart, false);

    private Boxes() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        if (alignment == Alignments.topStart && !propagateMinConstraints) {
            return DEFAULT_POLICY;
        }
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A box without content: one node carrying the modifier (what it shows comes from the modifier, e.g. a click). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutNode node = composer.emitNode("Box", modifier);
        node.measurePolicy = DEFAULT_POLICY;
        composer.endNode();
    }

    /** A box around content: one node carrying the modifier, with the content's nodes inside it. */
    public static void content(Modifier modifier, Content content, Composer composer) {
        LayoutNode node = composer.emitNode("Box", modifier);
        node.measurePolicy = DEFAULT_POLICY;
        content.invoke(composer, 0);
        composer.endNode();
    }
}
