// Stands in for the Kotlin shared-flow factory (kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow).
package unnamed;

public final class Flows {
    private Flows() {
    }

    /** A shared flow with no replay and extraBufferCapacity values buffered for each slow collector. */
    public static EventFlow sharedFlow(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new EventFlow(extraBufferCapacity, onBufferOverflow);
    }
}
