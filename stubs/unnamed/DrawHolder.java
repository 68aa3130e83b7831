// Stands in for the brush a draw node draws with.
package unnamed;

public final class DrawHolder {
}
