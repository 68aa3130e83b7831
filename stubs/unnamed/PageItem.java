// Stand-in for the UI toolkit's measured lazy-list item: key, main-axis position and size, placed offsets.
package unnamed;

import java.util.List;

public final class PageItem {
    public final Object key;
    public final Animator animator;
    public final List placeables;
    public final int[] offsets;
    public final int size;
    public int position;
    public boolean detached;

    public PageItem(Object key, Animator animator, List placeables, int size, int position) {
        this.key = key;
        this.animator = animator;
        this.placeables = placeables;
        this.offsets = new int[placeables.size() * 2];
        this.size = size;
        this.position = position;
    }

    public final int getSize() {
        return size;
    }

    /** The item animator of the list: item animation state by key. */
    public static final class Animator {
        public final ItemMap keyToItemInfoMap = new ItemMap();
        /** The node that draws the items still disappearing, while one is attached. */
        public Object displayingNode;
        /** Items animating out after they left the list. */
        public final java.util.ArrayList disappearingItems = new java.util.ArrayList();

        /** Stops every running item animation. */
        public void release() {
            disappearingItems.clear();
        }
    }
}
