// Stands in for a layout modifier node that keeps the constraints it was given.
package unnamed;

public final class LayoutElement {
    public SizeConstraints constraints;

    public final void applyConstraints(SizeConstraints constraints) {
        this.constraints = constraints;
    }
}
