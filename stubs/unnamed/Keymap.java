// Stands in for the UI toolkit's key mapping (the default one, and the mapping it falls back to).
package unnamed;

public final class Keymap {
    public static final Keymap defaultMapping = new Keymap(null);
    /** The platform's mapping (alt and shift+alt line keys), which falls back to the default one. */
    public static final Keymap platformMapping = new Keymap(defaultMapping);

    public final Object fallback;

    public Keymap(Object fallback) {
        this.fallback = fallback;
    }
}
