// Stand-in for the UI toolkit's resolution of a text style's defaults (black, 14sp when not given).
package unnamed;

public final class StyleResolver {
    private StyleResolver() {
    }

    public static TextStyleSpec resolve(TextStyleSpec style, Direction direction) {
        long color = style.color != 0L ? style.color : ColorValue.rgb(0, 0, 0);
        long fontSize = style.fontSize != 0L ? style.fontSize : Units.sp(14.0f);
        FontWeights weight = style.fontWeight != null ? style.fontWeight : new FontWeights(400);
        return new TextStyleSpec(color, fontSize, weight, style.letterSpacing, style.textAlign, style.lineHeight, 0);
    }
}
