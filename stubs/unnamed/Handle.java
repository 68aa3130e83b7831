// Stand-in for the UI toolkit's pinned-item handle: while acquired, a lazy-list item stays composed.
package unnamed;

public interface Handle {
    void acquire();

    void release();
}
