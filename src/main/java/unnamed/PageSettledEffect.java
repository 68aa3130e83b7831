/*
 * Runs each time the pager's effect is launched. It reads the pager's current page and reports it
 * through onTabSelected when it differs from the tab that was selected when this frame was built.
 * create copies the captured values into a new frame bound to the given completion, and invoke
 * builds that frame and runs its body with Unit as the resumed result.
 */
package unnamed;

import kotlin.Unit;

/** The home pager's effect, keyed on its current page: a page reached by swiping becomes the selected tab. */
public final class PageSettledEffect extends ContinuationFrame implements Content {
    public final TabPagerState pagerState;
    public final int selectedTab;
    public final Action onTabSelected;

    public PageSettledEffect(TabPagerState pagerState, int selectedTab, Action onTabSelected, Completion completion) {
        super(completion);
        this.pagerState = pagerState;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new PageSettledEffect(pagerState, selectedTab, onTabSelected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PageSettledEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        int page = pagerState.getCurrentPage();
        // With selectedTab 2, a current page of 2 calls nothing and a page of 3 calls
        // onTabSelected with 3. Without this test, the already selected tab would be reported
        // again.
        if (page != selectedTab) {
            onTabSelected.invoke(page);
        }
        return Unit.INSTANCE;
    }
}
