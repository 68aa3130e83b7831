// Stands in for Okio's Buffer: bytes held in a circular list of segments.
package unnamed;

import java.nio.charset.Charset;

public final class ByteSource {
    public BufferSegment head;
    public long size;

    public final byte byteAt(long index) {
        IoUtils.checkOffsetAndCount(size, index, 1L);
        BufferSegment segment = head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[(int) (segment.pos + index)];
    }

    public final String readString(long byteCount, Charset charset) {
        IoUtils.checkOffsetAndCount(size, 0L, byteCount);
        // Unlike Okio, which rejects a byteCount above Integer.MAX_VALUE with
        // IllegalArgumentException, this stub has no such check and narrows it with an int cast.
        byte[] bytes = new byte[(int) byteCount];
        int copied = 0;
        while (copied < bytes.length) {
            BufferSegment segment = head;
            int count = Math.min(bytes.length - copied, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, bytes, copied, count);
            copied += count;
            consume(count);
        }
        return new String(bytes, charset);
    }

    public final void skip(long byteCount) {
        IoUtils.checkOffsetAndCount(size, 0L, byteCount);
        while (byteCount > 0L) {
            int count = (int) Math.min(byteCount, head.limit - head.pos);
            consume(count);
            byteCount -= count;
        }
    }

    private void consume(int count) {
        BufferSegment segment = head;
        segment.pos += count;
        size -= count;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            BufferSegmentPool.recycle(segment);
        }
    }
}
