// Stands in for the library's two-coordinate value whose x and y the capture-free lambdas (ActionDispatcher 4, 12) read.
package unnamed;

public final class GridPoint {
    public final Object x;
    public final Object y;

    public GridPoint(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
