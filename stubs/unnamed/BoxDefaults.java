// Stand-in for the UI toolkit's box content scope (what a box's content lambda receives).
package unnamed;

public final class BoxDefaults {
    public static final BoxDefaults SCOPE = new BoxDefaults();

    private BoxDefaults() {
    }
}
