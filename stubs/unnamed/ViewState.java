// Stands in for the state a tracked node reports to its listener (active, packed offset and size).
package unnamed;

public final class ViewState {
    public boolean active;
    public long offset;
    public long size;
}
