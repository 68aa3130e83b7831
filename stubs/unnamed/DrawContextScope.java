// Stands in for the UI toolkit scope whose pending-work counter gates a callback (the callback runs while it reads zero).
package unnamed;

public final class DrawContextScope {
    /** The counter of pending work, an AtomicInteger. */
    public Object counter;
}
