// Stands in for Okio's Buffer.UnsafeCursor: a window (data, start, end) on one segment of a buffer.
package unnamed;

public final class BufferCursor {
    public ByteSource buffer;
    public long offset = -1L;
    public byte[] data;
    public int start = -1;
    public int end = -1;

    /**
     * Moves the window onto the segment holding offset; -1 when offset is the buffer's end.
     */
    public final int seek(long offset) {
        ByteSource buffer = this.buffer;
        if (offset < -1L || offset > buffer.size) {
            throw new ArrayIndexOutOfBoundsException("offset=" + offset + " > size=" + buffer.size);
        }
        if (offset == -1L || offset == buffer.size) {
            this.offset = offset;
            data = null;
            start = -1;
            end = -1;
            return -1;
        }
        BufferSegment segment = buffer.head;
        long segmentOffset = 0L;
        while (offset >= segmentOffset + (segment.limit - segment.pos)) {
            segmentOffset += segment.limit - segment.pos;
            segment = segment.next;
        }
        this.offset = offset;
        data = segment.data;
        start = segment.pos + (int) (offset - segmentOffset);
        end = segment.limit;
        return end - start;
    }
}
