// Stand-in for the UI toolkit's decay animation spec of a fling (friction only; nothing runs over time here).
package unnamed;

public final class DecaySpec {
    public final float friction;

    public DecaySpec(float friction) {
        this.friction = friction;
    }
}
