// Stand-in for the UI toolkit's clickable modifiers: the element records its handlers and enabled state on the node.
package unnamed;

public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static final class ClickableElement implements Modifier {
        public final boolean enabled;
        public final String onClickLabel;
        public final Provider onClick;
        public final Provider onLongClick;

        public ClickableElement(boolean enabled, String onClickLabel, Provider onClick, Provider onLongClick) {
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public void applyTo(LayoutNode node) {
            node.onClick = onClick;
            if (onLongClick != null) {
                node.onLongClick = onLongClick;
            }
            if (onClickLabel != null) {
                node.label = onClickLabel;
            }
            node.enabled = node.enabled && enabled;
        }
    }

    /** bit 0 of defaults: enabled (true), bit 1: no click label. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Provider onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, onClick, null));
    }

    public static Modifier clickable(Modifier modifier, Provider onClick) {
        return modifier.then(new ClickableElement(true, null, onClick, null));
    }

    /** The toolkit's order: the optional long click first, the click last. */
    public static Modifier combinedClickable(Modifier modifier, Provider onLongClick, Provider onClick) {
        return modifier.then(new ClickableElement(true, null, onClick, onLongClick));
    }
}
