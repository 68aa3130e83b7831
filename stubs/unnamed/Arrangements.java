// Stand-in for the UI toolkit's arrangement constants.
package unnamed;

/**
 * All are zero-spacing SpacedArrangements told apart by label, unlike the toolkit's distinct
 * arrangements.
 */
public final class Arrangements {
    public static final SpacedArrangement start = new SpacedArrangement(0.0f, true, "Start");
    public static final SpacedArrangement end = new SpacedArrangement(0.0f, true, "End");
    public static final SpacedArrangement top = new SpacedArrangement(0.0f, false, "Top");
    public static final SpacedArrangement bottom = new SpacedArrangement(0.0f, false, "Bottom");
    public static final SpacedArrangement center = new SpacedArrangement(0.0f, false, "Center");
    public static final SpacedArrangement spaceBetween = new SpacedArrangement(0.0f, false, "SpaceBetween");
    public static final SpacedArrangement spaceEvenly = new SpacedArrangement(0.0f, false, "SpaceEvenly");
    public static final SpacedArrangement spaceAround = new SpacedArrangement(0.0f, false, "SpaceAround");

    private Arrangements() {
    }
}
