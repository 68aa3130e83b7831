// Stand-in for the UI toolkit's scope of one lazy-list item (and of one pager page).
package unnamed;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
