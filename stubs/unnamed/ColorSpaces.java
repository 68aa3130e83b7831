// Stand-in for the UI toolkit's colour space registry.
package unnamed;

public final class ColorSpaces {
    public static final ColorSpaceDef defaultSpace = new ColorSpaceDef("sRGB");

    private ColorSpaces() {
    }
}
