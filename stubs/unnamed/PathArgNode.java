// Stand-in for the UI toolkit's other path nodes: an SVG-style command letter with its arguments (the one-float form is "vertical line to y").
package unnamed;

public final class PathArgNode {
    public final char command;
    public final float[] args;

    public PathArgNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    public PathArgNode(float y) {
        this('V', y);
    }
}
