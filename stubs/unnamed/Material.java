// Stand-in for the UI toolkit's alert dialog and modal bottom sheet: nodes holding their slots; back calls onDismiss.
package unnamed;

public final class Material {
    private Material() {
    }

    /**
     * Shape, colours and properties are ignored here; the UI toolkit draws its dialog window with
     * them.
     */
    public static void alertDialog(Provider onDismissRequest, Content confirmButton, Modifier modifier, Content dismissButton, Content title,
            Content text, CornerShape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed) {
        LayoutNode node = composer.emitNode("Dialog", modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.onDismiss = onDismissRequest;
        slot(title, 1, composer);
        slot(text, 2, composer);
        slot(dismissButton, 3, composer);
        slot(confirmButton, 4, composer);
        composer.endNode();
    }

    /** The dialog's own entry (two changed-flag words); the same dialog. */
    public static void alertDialog(Provider onDismissRequest, Content confirmButton, Modifier modifier, Content dismissButton, Content title,
            Content text, CornerShape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int changed1) {
        alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor,
                textContentColor, properties, composer, changed);
    }

    /**
     * Sheet state, gestures and colours are ignored here; the toolkit shows, drags and paints its
     * sheet by them.
     */
    public static void modalSheet(Provider onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            CornerShape shape, long containerColor, long contentColor, long scrimColor, Content dragHandle, Object contentWindowInsets,
            Object properties, ScopedContent content, Composer composer, int changed) {
        LayoutNode node = composer.emitNode("Sheet", modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.onDismiss = onDismissRequest;
        slot(dragHandle, 1, composer);
        content.invoke(MenuScope.INSTANCE, composer, 0);
        composer.endNode();
    }

    private static void slot(Content content, int key, Composer composer) {
        composer.startReplaceGroup(key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
