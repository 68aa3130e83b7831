// Stand-in for the UI toolkit's theme motion scheme (one shared standard scheme).
package unnamed;

public final class MotionValues {
    public static final MotionValues INSTANCE = new MotionValues();

    private MotionValues() {
    }

    @Override
    public String toString() {
        return "MotionScheme.standard";
    }
}
