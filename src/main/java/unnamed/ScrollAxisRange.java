/*
 * Pairs value and maximum providers for a scroll axis; toString calls both on every call and
 * always reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange {
  public final Provider value;
  public final Provider maxValue;

  public ScrollAxisRange(Provider value, Provider maxValue) {
    this.value = value;
    this.maxValue = maxValue;
  }

  @Override
  public final String toString() {
    return "ScrollAxisRange(value=" + this.value.provide() + ", maxValue=" + this.maxValue.provide() + ", reverseScrolling=false)";
  }
}
