// Stands in for the UI toolkit's Stroke draw style.
package unnamed;

public final class StrokeOptions extends Options {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Mask bits 2, 4 and 8 leave miter (4), cap (butt) and join (miter) at their defaults. */
    public StrokeOptions(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
