// Stands in for the UI toolkit's other pinning node (CaseDispatchFunction0 15) that reads the pinnable container local.
package unnamed;

public interface FlowSource {
    Object currentValueOf(LocalKey key);
}
