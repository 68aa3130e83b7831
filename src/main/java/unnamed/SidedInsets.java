/*
 * Wraps another Insets and filters it through the sides bit mask. The left inset is always
 * forwarded, the start inset only when bit 16 is set, and top and bottom are always 0. Equality
 * and hashing use the wrapped insets and the mask; toString adds Top when bit 16 is set, then
 * Bottom.
 */
package unnamed;

public final class SidedInsets implements Insets {
  public final Insets insets;
  public final byte sides;

  public SidedInsets(Insets insets, int sides) {
    this.insets = insets;
    // Narrowing to byte keeps only the low 8 bits of sides, so 0x110 is stored as 0x10.
    this.sides = (byte) sides;
  }

  @Override
  public final int getLeft(Density density) {
    return this.insets.getLeft(density);
  }

  @Override
  public final int getStart(Density density) {
    if ((this.sides & 16) != 0) {
      return this.insets.getStart(density);
    }
    return 0;
  }

  @Override
  public final int getTop(Density density, Direction direction) {
    return 0;
  }

  @Override
  public final int getBottom(Density density, Direction direction) {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof SidedInsets) && Checks.areEqual(this.insets, ((SidedInsets) obj).insets) && this.sides == ((SidedInsets) obj).sides;
  }

  public final int hashCode() {
    return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    if ((this.sides & 16) == 16) {
      Insets.appendSide(sb, "Top");
    }
    Insets.appendSide(sb, "Bottom");
    return "(" + this.insets + " only " + StringConcat.concat("WindowInsetsSides(", sb.toString(), ")")
 + ')';
  }
}
