// Stand-in for the UI toolkit's provider of motion specs by token index.
package unnamed;

public interface MotionSpecProvider {
    MotionSpec get(int index);
}
