// Stands in for the UI toolkit's other pinning node (CaseDispatchFunction0 15) that reads the pinnable container local.
package unnamed;

public interface LocalConsumerNode {
    Object currentValueOf(LocalKey key);
}
