// Stands in for the system properties the coroutine library reads (kotlinx.coroutines.internal.SystemPropsKt).
package unnamed;

public final class SystemConfig {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private SystemConfig() {
    }
}
