// Stand-in for the UI toolkit's colour space type (only sRGB is used).
package unnamed;

public final class ColorSpaceDef {
    public final String name;

    public ColorSpaceDef(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
