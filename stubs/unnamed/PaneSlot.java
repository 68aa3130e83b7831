// Stand-in for one of the UI toolkit's dialog slots: a box around the slot's content.
package unnamed;

public final class PaneSlot {
    private PaneSlot() {
    }

    public static void render(Modifier modifier, Content content, Composer composer, int changed) {
        Boxes.content(modifier, content, composer);
    }
}
