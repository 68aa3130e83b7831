// Stands in for the UI toolkit's shared default state value.
package unnamed;

public final class DefaultState {
    public final int value;

    public DefaultState(int value) {
        this.value = value;
    }
}
