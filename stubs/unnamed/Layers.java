// Stand-in for the UI toolkit's layer and offset modifiers (their blocks are kept; nothing is placed or drawn).
package unnamed;

public final class Layers {
    private Layers() {
    }

    public static final class LayerElement implements Modifier {
        public final Action block;
        public final boolean offsetOnly;

        public LayerElement(Action block, boolean offsetOnly) {
            this.block = block;
            this.offsetOnly = offsetOnly;
        }
    }

    public static Modifier graphicsLayer(Modifier modifier, Action block) {
        return modifier.then(new LayerElement(block, false));
    }

    public static Modifier offset(Modifier modifier, Action offset) {
        return modifier.then(new LayerElement(offset, true));
    }
}
