// Stand-in for the UI toolkit's image, lazy column and text field: nodes with what a person sees and can do.
package unnamed;

public final class Widgets {
    private Widgets() {
    }

    /** An image placeholder; its description is the node's label. */
    public static void image(Object painter, String contentDescription, Modifier modifier, BoxAlignment alignment, ContentScales contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emitNode("Image", modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (contentDescription != null) {
            node.label = contentDescription;
        }
        composer.endNode();
    }

    /**
     * A vertical list: the content adds item intervals to a scope, then every item is composed in order, each in a group
     * keyed by its item key (bit 1 of defaults: no list state given).
     */
    public static void lazyColumn(int changed, int defaults, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, Action content, Composer composer, ListState state, Modifier modifier,
            Object overscrollEffect, boolean userScrollEnabled) {
        if ((defaults & 2) != 0) {
            state = ListState.remember(composer);
        }
        composer.emitNode("List", modifier == null || (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier);
        LazyItemsScope scope = new LazyItemsScope();
        content.invoke(scope);
        LazyItemsScope.Intervals intervals = scope.intervals;
        for (int i = 0; i < intervals.values.size(); i++) {
            LazyItemInterval interval = intervals.values.get(i);
            int count = intervals.counts.get(i);
            for (int index = 0; index < count; index++) {
                Object key = interval.key != null ? interval.key.invoke(index) : null;
                composer.startReplaceGroup(key != null ? key.hashCode() : index);
                ((ItemContent) interval.item).invoke(ItemScope.INSTANCE, index, composer, 0);
                composer.endReplaceGroup();
            }
        }
        composer.endNode();
    }

    /** The theme's filled text field: records the value and its change handler (bit 3 of defaults: enabled). */
    public static void textField(String value, Action onValueChange, Modifier modifier, boolean enabled, Content label, TextStyleSpec textStyle,
            Content placeholder, Content leadingIcon, Content trailingIcon, boolean singleLine, int maxLines, int minLines, CornerShape shape,
            FieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.emitNode("TextField", modifier == null || (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier);
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        slot(label, true, 1, composer);
        slot(placeholder, value.isEmpty(), 2, composer);
        slot(leadingIcon, true, 3, composer);
        slot(trailingIcon, true, 4, composer);
        composer.endNode();
    }

    /** An optional content slot, in its own group so that it can come and go between passes. */
    private static void slot(Content content, boolean shown, int key, Composer composer) {
        composer.startReplaceGroup(key);
        if (content != null && shown) {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** An indeterminate circular progress indicator: a node a person sees as "busy". */
    public static void progressIndicator(Modifier modifier, float strokeWidth, float gapSize, Object trackColor, long color, Composer composer,
            int changed) {
        composer.emitNode("Progress", modifier == null ? EmptyModifier.INSTANCE : modifier).text = "…";
        composer.endNode();
    }
}
