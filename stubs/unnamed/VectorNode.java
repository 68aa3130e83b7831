// Stand-in for the UI toolkit's vector-image tree node (a group or a path).
package unnamed;

public abstract class VectorNode {
}
