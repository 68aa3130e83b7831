// Stands in for the coroutine dispatchers the code names (kotlinx.coroutines.Dispatchers).
package unnamed;

public final class DispatcherRegistry {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(Math.max(2, SystemConfig.cpuCount), "DefaultDispatcher");

    private DispatcherRegistry() {
    }
}
