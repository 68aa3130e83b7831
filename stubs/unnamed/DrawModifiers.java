// Stand-in for the UI toolkit's drawing modifiers and canvas (colours and shapes are kept; nothing is drawn).
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static final class BackgroundElement implements Modifier {
        public final long color;
        public final CornerShape shape;

        public BackgroundElement(long color, CornerShape shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class BorderElement implements Modifier {
        public final float width;
        public final long color;
        public final CornerShape shape;

        public BorderElement(float width, long color, CornerShape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class ClipElement implements Modifier {
        public final CornerShape shape;

        public ClipElement(CornerShape shape) {
            this.shape = shape;
        }
    }

    public static Modifier background(Modifier modifier, long color, CornerShape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    public static Modifier border(Modifier modifier, float width, long color, CornerShape shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }

    public static Modifier clip(Modifier modifier, CornerShape shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** A drawing area: a node with the modifier; the draw block is kept on it and not run (nothing is drawn). */
    public static void canvas(Modifier modifier, Action onDraw, Composer composer, int changed) {
        composer.emitNode("Canvas", modifier);
        composer.endNode();
    }
}
