// Stands in for the library object that SharedInstances keeps as its second shared instance; it carries no state.
package unnamed;

public final class SharedState {
}
