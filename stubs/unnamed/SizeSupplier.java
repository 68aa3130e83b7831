// Stand-in for the UI toolkit's supplier of a packed size.
package unnamed;

public interface SizeSupplier {
    Object get();
}
