// Stand-in for a value a lazy-list measure result keeps and passes on unread (nothing is measured here).
package unnamed;

public final class ItemInsets {
}
