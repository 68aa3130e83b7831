// Stand-in for the UI toolkit's indication node produced for an interaction source.
package unnamed;

public class ProducedNode extends ModifierNodeBase {
}
