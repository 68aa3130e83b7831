// Stands in for the accessibility delegate's scroll observation of one node (last scroll values per axis).
package unnamed;

public final class ScrollObservation {
    public int nodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    public Float lastHorizontal;
    public Float lastVertical;
}
