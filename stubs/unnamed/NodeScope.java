// Stands in for the UI toolkit's observeReads on a modifier node; reads are not tracked here, the block just runs.
package unnamed;

public final class NodeScope {
    private NodeScope() {
    }

    public static void observe(Object node, Provider block) {
        block.provide();
    }
}
