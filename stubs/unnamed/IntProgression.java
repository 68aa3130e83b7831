// Stands in for the Kotlin arithmetic progression of ints (kotlin.ranges.IntProgression).
package unnamed;

public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
