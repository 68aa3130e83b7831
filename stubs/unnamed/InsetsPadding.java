// Stand-in for the UI toolkit's modifier element that pads its content by window insets.
package unnamed;

public final class InsetsPadding implements Modifier {
    public final Insets insets;

    public InsetsPadding(Insets insets) {
        this.insets = insets;
    }
}
