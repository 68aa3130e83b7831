// Stand-in for a value an indexed list entry keeps unread (an item and its span).
package unnamed;

public final class EntryItem {
}
