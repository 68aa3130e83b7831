// Stands in for a UI toolkit state the code converts into a flow.
package unnamed;

public interface StateSource {
}
