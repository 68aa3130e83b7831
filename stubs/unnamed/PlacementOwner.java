// Stands in for the UI toolkit's offset placement owner (its function from remaining space and direction to a position).
package unnamed;

public final class PlacementOwner {
    public final Content offsetFunction;

    public PlacementOwner(Content offsetFunction) {
        this.offsetFunction = offsetFunction;
    }
}
