// Stand-in for the UI toolkit's mutex of state mutations: one mutation at a time, the newest of higher priority wins.
package unnamed;

public final class MutatorMutex {
    public MutatePriority current;

    /** Runs the block as the current mutation (mutations run on the main thread, one after another). */
    public final Object mutate(MutatePriority priority, Provider block) {
        MutatePriority previous = current;
        current = priority;
        try {
            return block.provide();
        } finally {
            current = previous;
        }
    }
}
