// Stands in for a shared state holder read by the reader kind.
package unnamed;

public interface SharedValue {
    Object getValue();
}
