// Stands in for the listener type EmptyCallback implements and handleRemoved passes on; no member of it is called.
package unnamed;

public interface Callback {
}
