// Stand-in for the UI toolkit's modifier element that aligns one child of a column horizontally.
package unnamed;

public final class HorizontalAlignElement implements Modifier {
    public final HorizontalAlignment alignment;

    public HorizontalAlignElement(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }
}
