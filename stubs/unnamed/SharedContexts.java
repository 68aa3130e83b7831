// Stands in for the holder of the current shared context (none is installed here).
package unnamed;

public final class SharedContexts {
    public static SharedContext current;

    private SharedContexts() {
    }
}
