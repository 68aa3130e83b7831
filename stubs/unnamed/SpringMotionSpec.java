// Stand-in for the UI toolkit's spring spec (damping ratio and stiffness).
package unnamed;

public final class SpringMotionSpec implements MotionSpec, BaseAnimation {
    public final float dampingRatio;
    public final float stiffness;

    public SpringMotionSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
