// Stand-in for the UI toolkit's text widget: records the text on a node (nothing is laid out or drawn).
package unnamed;

public final class Texts {
    /** The default body text style (what a text field uses unless given another). */
    public static final TextStyleSpec BODY_STYLE = new TypeSet().bodyLarge;

    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, StyleFlag fontStyle, FontWeights fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
            Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.emitNode("Text", modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.text = text;
        composer.endNode();
    }
}
