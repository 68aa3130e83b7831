// Stand-in for the UI toolkit's box measure policy: children stacked at one alignment (nothing is measured here).
package unnamed;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        // Distinct alignment objects with equal biases differ here; the toolkit compares
        // alignments by value.
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment == alignment
                && ((BoxMeasurePolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Box(" + alignment + ")";
    }
}
