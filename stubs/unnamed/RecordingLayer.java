// Stands in for the UI toolkit's GraphicsLayer: it keeps the block it records; nothing is drawn here.
package unnamed;

public final class RecordingLayer {
    public Action block;
    public long size;
    public Direction direction;

    public final void record(Density density, Direction direction, long size, Action block) {
        this.direction = direction;
        this.size = size;
        this.block = block;
    }
}
