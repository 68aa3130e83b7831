// Stand-in for the UI toolkit's dropdown-menu item: a clickable node holding its text content.
package unnamed;

public final class Menus {
    private Menus() {
    }

    public static void item(Content text, Provider onClick, Modifier modifier, boolean flag, Content leadingIcon, Content trailingIcon,
            LayoutPass composer, int changed) {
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
}
