// Stand-in for the UI toolkit's popup: a node over the screen holding its content; back or a tap outside calls onDismiss.
package unnamed;

public final class Popups {
    private Popups() {
    }

    public static void popup(BoxAlignment alignment, long offset, Provider onDismissRequest, PopupOptions properties, Content content,
            Composer composer, int changed) {
        LayoutNode node = composer.emitNode("Popup", EmptyModifier.INSTANCE);
        node.onDismiss = onDismissRequest;
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** The popup placed by a position provider (defaults: the mask of parameters left at their default). */
    public static void popup(PopupPlacement positionProvider, Provider onDismissRequest, PopupOptions properties, Content content,
            Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emitNode("Popup", EmptyModifier.INSTANCE);
        node.onDismiss = onDismissRequest;
        content.invoke(composer, 0);
        composer.endNode();
    }
}
