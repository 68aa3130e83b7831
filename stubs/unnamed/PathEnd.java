// Stand-in for the UI toolkit's path node "close the path".
package unnamed;

public final class PathEnd {
    public static final PathEnd INSTANCE = new PathEnd();

    private PathEnd() {
    }
}
