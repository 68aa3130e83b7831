// Stands in for a segment of a Kotlin buffered channel's cell list (kotlinx.coroutines.channels.ChannelSegment).
package unnamed;

public final class ChannelSegment {
    public final long id;
    public final ChannelSegment prev;
    public final Object channel;
    public int pointers;

    public ChannelSegment(long id, ChannelSegment prev, Object channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.channel = channel;
        this.pointers = pointers;
    }
}
