// Stand-in for the UI toolkit's text style: colour, size and weight (the other style fields are not used here).
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, FontWeights fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }
}
