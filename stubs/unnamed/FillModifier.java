// Stand-in for the UI toolkit's fill modifier element: take a fraction of the available width, height or both.
package unnamed;

public final class FillModifier implements Modifier {
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    public static final int BOTH = 3;

    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return (direction == WIDTH ? "fillMaxWidth" : direction == HEIGHT ? "fillMaxHeight" : "fillMaxSize") + "(" + fraction + ")";
    }
}
