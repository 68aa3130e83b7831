// Stand-in for the UI toolkit's theme typography (the text styles the screens use).
package unnamed;

public final class TypeSet {
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;

    public TypeSet() {
        this.bodyLarge = new TextStyleSpec(0L, Units.sp(16.0f), null, 0L, 0, Units.sp(24.0f), 0);
        this.bodyMedium = new TextStyleSpec(0L, Units.sp(14.0f), null, 0L, 0, Units.sp(20.0f), 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeSet;
    }

    @Override
    public int hashCode() {
        return TypeSet.class.hashCode();
    }

    @Override
    public String toString() {
        return "Typography";
    }
}
