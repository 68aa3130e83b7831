// Stand-in for the UI toolkit's icon widget: a placeholder node with the icon's description as its label.
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        LayoutNode node = composer.emitNode("Icon", modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (contentDescription != null) {
            node.label = contentDescription;
        }
        composer.endNode();
    }
}
