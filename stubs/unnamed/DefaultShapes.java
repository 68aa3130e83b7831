// Stand-in for the UI toolkit's default corner sizes of the theme shapes.
package unnamed;

/**
 * Theme corner shapes of fixed dp radii, from 4 to 48.
 */
public final class DefaultShapes {
    public static final CornerShape extraSmall = Shapes.rounded(4.0f);
    public static final CornerShape small = Shapes.rounded(8.0f);
    public static final CornerShape medium = Shapes.rounded(12.0f);
    public static final CornerShape large = Shapes.rounded(16.0f);
    public static final CornerShape largeIncreased = Shapes.rounded(20.0f);
    public static final CornerShape extraLarge = Shapes.rounded(28.0f);
    public static final CornerShape extraLargeIncreased = Shapes.rounded(32.0f);
    public static final CornerShape extraExtraLarge = Shapes.rounded(48.0f);

    private DefaultShapes() {
    }
}
