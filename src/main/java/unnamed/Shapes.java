/*
 * Holds a theme's eight corner shapes, each copied from DefaultShapes at construction, plus static
 * circle and rectangle shapes and a factory for other radii. Equality and hash cover all eight
 * fields.
 */
package unnamed;

public final class Shapes {
    /**
     * CIRCLE is the only shape here built with the flag true; RECTANGLE and every rounded() result
     * use false.
     */
    public static final CornerShape CIRCLE = new CornerShape(50.0f, true);
    public static final CornerShape RECTANGLE = new CornerShape(0.0f, false);

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius, false);
    }

    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    public final CornerShape largeIncreased;
    public final CornerShape extralargeIncreased;
    public final CornerShape extraExtraLarge;

    public Shapes() {
        this.extraSmall = DefaultShapes.extraSmall;
        this.small = DefaultShapes.small;
        this.medium = DefaultShapes.medium;
        this.large = DefaultShapes.large;
        this.extraLarge = DefaultShapes.extraLarge;
        this.largeIncreased = DefaultShapes.largeIncreased;
        this.extralargeIncreased = DefaultShapes.extraLargeIncreased;
        this.extraExtraLarge = DefaultShapes.extraExtraLarge;
    }

    @Override
    public final boolean equals(final Object o) {
        // Each field is compared with areEqual, so two instances are equal when all eight slots
        // match pairwise.
        return this == o || (o instanceof Shapes && Checks.areEqual(this.extraSmall, ((Shapes)o).extraSmall) && Checks.areEqual(this.small, ((Shapes)o).small) && Checks.areEqual(this.medium, ((Shapes)o).medium) && Checks.areEqual(this.large, ((Shapes)o).large) && Checks.areEqual(this.extraLarge, ((Shapes)o).extraLarge) && Checks.areEqual(this.largeIncreased, ((Shapes)o).largeIncreased) && Checks.areEqual(this.extralargeIncreased, ((Shapes)o).extralargeIncreased) && Checks.areEqual(this.extraExtraLarge, ((Shapes)o).extraExtraLarge));
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in declaration order. A null field throws here, whereas
        // equals handles nulls.
        return ((((((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode()) * 31 + this.largeIncreased.hashCode()) * 31 + this.extralargeIncreased.hashCode()) * 31 + this.extraExtraLarge.hashCode();
    }

    @Override
    public final String toString() {
        // The output lists largeIncreased before extraLarge, which differs from the field order.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }
}
