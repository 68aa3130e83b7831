// Stand-in for the UI toolkit's pager state: the current page of a pager; page moves jump to their target.
package unnamed;

import kotlin.Unit;

public final class TabPagerState {
    public final MutableState currentPage;
    public final Provider pageCount;

    public TabPagerState(int currentPage, Provider pageCount) {
        this.currentPage = new MutableState(currentPage);
        this.pageCount = pageCount;
    }

    /** rememberPagerState(initialPage, pageCount). */
    public static TabPagerState remember(int initialPage, Provider pageCount, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerKeys.EMPTY) {
            slot = new TabPagerState(initialPage, pageCount);
            composer.updateRememberedValue(slot);
        }
        return (TabPagerState) slot;
    }

    public final int getCurrentPage() {
        return ((Number) currentPage.getValue()).intValue();
    }

    /**
     * Always the current page here; Compose updates it only once scrolling settles.
     */
    public final int getSettledPage() {
        return getCurrentPage();
    }

    public final int getPageCount() {
        return ((Number) pageCount.provide()).intValue();
    }

    public final Object scrollToPage(int page, Completion completion) {
        int last = getPageCount() - 1;
        currentPage.setValue(Math.max(0, Math.min(page, last)));
        return Unit.INSTANCE;
    }

    /**
     * Jumps instantly here; Compose animates.
     */
    public final Object animateScrollToPage(int page, Completion completion) {
        return scrollToPage(page, completion);
    }
}
