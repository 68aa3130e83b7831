// Stands in for the UI toolkit's composition data holder (the composer whose slot table the tooling reads).
package unnamed;

public final class CompositionData {
    public final Composer layoutPass;

    public CompositionData(Composer layoutPass) {
        this.layoutPass = layoutPass;
    }
}
