// Stands in for the UI toolkit's text field state as key input reads it (its cached layout).
package unnamed;

public final class InputState {
    public Object cached;
}
