// Stand-in for the UI toolkit's motion (animation) spec of a theme motion scheme.
package unnamed;

public interface MotionSpec {
}
