// Stand-in for the UI toolkit's state of one running animation (kept by the animate() continuation; nothing runs over time here).
package unnamed;

public final class AnimationHandle {
    public float value;
    public boolean running;
}
