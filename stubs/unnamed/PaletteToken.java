// Stand-in for the UI toolkit's palette key of a colour scheme (BASE: the baseline scheme).
package unnamed;

public final class PaletteToken {
    public static final PaletteToken BASE = new PaletteToken("Baseline");

    public final String name;

    public PaletteToken(String name) {
        this.name = name;
    }
}
