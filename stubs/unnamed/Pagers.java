// Stand-in for the UI toolkit's horizontal pager: a node that composes its current page.
package unnamed;

public final class Pagers {
    private Pagers() {
    }

    /**
     * Only the current page is composed; the layout arguments and beyond-viewport pages are
     * ignored.
     */
    public static void horizontalPager(TabPagerState state, Modifier modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            Object pageSpacing, Object verticalAlignment, boolean reverseLayout, Object flingBehavior, Object key, Object nestedScrollConnection,
            Object snapPosition, ItemContent pageContent, Composer composer, int changed) {
        composer.emitNode("Pager", modifier == null ? EmptyModifier.INSTANCE : modifier);
        int page = state.getCurrentPage();
        composer.startReplaceGroup(page);
        pageContent.invoke(ItemScope.INSTANCE, page, composer, 0);
        composer.endReplaceGroup();
        composer.endNode();
    }
}
