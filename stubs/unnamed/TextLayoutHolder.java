// Stands in for the UI toolkit's composition data holder (the composer whose slot table the tooling reads).
package unnamed;

public final class TextLayoutHolder {
    public final Composer layoutPass;

    public TextLayoutHolder(Composer layoutPass) {
        this.layoutPass = layoutPass;
    }
}
