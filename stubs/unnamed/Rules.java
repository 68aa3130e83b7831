// Stand-in for the UI toolkit's dropdown-menu position rules (x against the anchor or window side, y likewise).
package unnamed;

public final class Rules {
    /** Start of the menu at the start of the anchor. */
    public static final PlacementRule horizontalPrimary = (anchor, windowSize, menuWidth, direction) ->
            direction == Direction.Ltr ? anchor.left : anchor.right - menuWidth;
    /** End of the menu at the end of the anchor. */
    public static final PlacementRule horizontalSecondary = (anchor, windowSize, menuWidth, direction) ->
            direction == Direction.Ltr ? anchor.right - menuWidth : anchor.left;
    public static final SidePlacementRule leftHalf = new SidePlacementRule(false);
    public static final SidePlacementRule rightHalf = new SidePlacementRule(true);
    /** Top of the menu at the bottom of the anchor. */
    public static final VerticalPlacementRule verticalPrimary = (anchor, windowSize, menuHeight) -> anchor.bottom;
    /** Bottom of the menu at the top of the anchor. */
    public static final VerticalPlacementRule verticalSecondary = (anchor, windowSize, menuHeight) -> anchor.top - menuHeight;
    /** Centre of the menu at the top of the anchor. */
    public static final VerticalPlacementRule verticalTertiary = (anchor, windowSize, menuHeight) -> anchor.top - menuHeight / 2;
    public static final SideVerticalPlacementRule topHalf = new SideVerticalPlacementRule(false);
    public static final SideVerticalPlacementRule bottomHalf = new SideVerticalPlacementRule(true);

    private Rules() {
    }
}
