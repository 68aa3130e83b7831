// Stand-in for the UI toolkit's paragraph intrinsics of a text in a style (nothing is measured; fonts never change here, so it never goes stale).
package unnamed;

import java.util.List;

public final class ParagraphMetrics {
    public final AnnotatedText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final Density density;
    public final FontResolver fontResolver;
    public final boolean verbose;
    public final LayoutSettings settings;

    public ParagraphMetrics(AnnotatedText text, TextStyleSpec style, List placeholders, Density density, FontResolver fontResolver, boolean verbose,
            LayoutSettings settings) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        this.verbose = verbose;
        this.settings = settings;
    }

    /** Whether a font it used has loaded since (never: only the platform fonts are used). */
    public final boolean isStale() {
        return false;
    }
}
