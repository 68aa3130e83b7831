// Stand-in for the UI toolkit's ripple configuration offered through a composition local (16 = unspecified colour).
package unnamed;

public final class RippleConfig {
    public final long color;

    public RippleConfig(long color) {
        this.color = color;
    }
}
