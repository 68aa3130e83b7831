package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends BaseHandler implements Content {
    /**
     * Shared instance of the two-argument createSegment function. Arity 2 matches the segment id
     * and the previous segment that invoke takes.
     */
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long id = ((Number) p1).longValue();
        ChannelSegment prev = (ChannelSegment) p2;
        ChannelSegment shared = ChannelSegments.NULL_SEGMENT;
        // The new segment takes its channel from prev, so prev and its channel must be non-null,
        // otherwise this throws.
        return new ChannelSegment(id, prev, Objects.requireNonNull(prev.channel), 0);
    }
}
