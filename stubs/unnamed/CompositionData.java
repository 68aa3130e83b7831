// Stands in for the UI toolkit's composition data holder (the composer whose slot table the tooling reads).
package unnamed;

public final class CompositionData {
    public final LayoutPass layoutPass;

    public CompositionData(LayoutPass layoutPass) {
        this.layoutPass = layoutPass;
    }
}
