// Stand-in for the UI toolkit's brush type (what a shape or path is filled or stroked with).
package unnamed;

public interface PaintSource {
}
