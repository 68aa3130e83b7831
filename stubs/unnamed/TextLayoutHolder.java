// Stands in for the UI toolkit's composition data holder (the composer whose slot table the tooling reads).
package unnamed;

public final class TextLayoutHolder {
    public final LayoutPass layoutPass;

    public TextLayoutHolder(LayoutPass layoutPass) {
        this.layoutPass = layoutPass;
    }
}
