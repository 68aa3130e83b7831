// Stand-in for the UI toolkit's indication factory: makes the node that shows a source's interactions.
package unnamed;

public interface NodeProducer {
    ProducedNode produce(Object interactionSource);
}
