// Stands in for Okio's SegmentPool; a drained segment is simply let go.
package unnamed;

public final class BufferSegmentPool {
    public static void recycle(BufferSegment segment) {
        segment.pos = 0;
        segment.limit = 0;
    }
}
