// Stands in for the shared constants of Kotlin buffered channels (kotlinx.coroutines.channels.BufferedChannelKt).
package unnamed;

public final class ChannelSegments {
    /** The segment that stands for "no segment" (NULL_SEGMENT). */
    public static final ChannelSegment NULL_SEGMENT = new ChannelSegment(-1L, null, null, 0);

    private ChannelSegments() {
    }
}
