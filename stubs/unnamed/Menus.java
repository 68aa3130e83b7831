// Stand-in for the UI toolkit's dropdown menu and its items: a menu node while expanded; an item is a clickable node holding its text.
package unnamed;

public final class Menus {
    private Menus() {
    }

    public static void item(Content text, Provider onClick, Modifier modifier, boolean flag, Content leadingIcon, Content trailingIcon,
            Composer composer, int changed) {
        LayoutNode node = composer.emitNode("MenuItem", modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.onClick = onClick;
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        text.invoke(composer, 0);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** While expanded: a menu node (back or a tap outside calls onDismissRequest) holding the items. */
    public static void dropdownMenu(boolean expanded, Provider onDismissRequest, Modifier modifier, Object offset, Object scrollState, Object properties,
            long containerColor, float tonalElevation, ScopedContent content, Composer composer, int changed) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            LayoutNode node = composer.emitNode("Menu", modifier == null ? EmptyModifier.INSTANCE : modifier);
            node.onDismiss = onDismissRequest;
            content.invoke(MenuScope.INSTANCE, composer, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
    }
}
