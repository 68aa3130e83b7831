// Stands in for the reader kind's pairing of environment and core.
package unnamed;

public final class CoreBinding {
    public final Environment environment;
    public final Core core;

    public CoreBinding(Environment environment, Core core) {
        this.environment = environment;
        this.core = core;
    }
}
