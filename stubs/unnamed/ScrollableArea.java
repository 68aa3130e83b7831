// Stand-in for the UI toolkit's scrollable state interface: scroll in progress, a scroll session, a raw delta.
package unnamed;

public interface ScrollableArea {
    boolean isScrollInProgress();

    Object scroll(MutatePriority priority, Content block, Completion completion);

    float dispatchRawDelta(float delta);
}
