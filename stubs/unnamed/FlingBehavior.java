// Stand-in for the UI toolkit's fling behaviour: turns a release velocity into scrolling, returning the velocity left.
package unnamed;

public interface FlingBehavior {
    Object performFling(ScrollScope scope, float velocity, Completion completion);
}
