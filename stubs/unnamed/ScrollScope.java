// Stand-in for the UI toolkit's scroll scope a fling scrolls through.
package unnamed;

public interface ScrollScope {
    float scrollBy(float pixels);
}
