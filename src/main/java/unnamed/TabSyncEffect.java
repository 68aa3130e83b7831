/*
 * Keeps the home pager in step with the selected tab. Each invoke builds a fresh frame through
 * create, starting at label 0. The first pass animates the pager only when its current page
 * differs from the selected tab; after a resumption it just returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The home pager's effect, keyed on the selected tab (kind 0): the pager moves to the selected tab. */
public final class TabSyncEffect extends ContinuationFrame implements Content {
    public final TabPagerState pagerState;
    public final int selectedTab;
    public final byte kind;
    private int label;

    public TabSyncEffect(TabPagerState pagerState, int selectedTab, Completion completion, byte kind) {
        super(completion);
        this.pagerState = pagerState;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new TabSyncEffect(pagerState, selectedTab, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TabSyncEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // Example: selectedTab 2 with the pager on page 0 starts an animated scroll to page 2, and
        // its result, or the suspend marker, is returned. With the pager already on page 2, Unit
        // comes back at once and nothing scrolls.
        if (label == 0 && pagerState.getCurrentPage() != selectedTab) {
            label = 1;
            return pagerState.animateScrollToPage(selectedTab, this);
        }
        return Unit.INSTANCE;
    }
}
