// Stands in for a draw callback a draw node wraps.
package unnamed;

public interface RenderCallback {
}
