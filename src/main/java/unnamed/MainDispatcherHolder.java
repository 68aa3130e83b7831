/*
 * Picks once, during class initialization, the dispatcher used for delays and keeps it in main.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DispatcherBase main;

    static {
        int cpuCount = SystemConfig.cpuCount;
        String propertyValue = null;
        try {
            propertyValue = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DispatcherBase dispatcher;
        // The main dispatcher is used for delays only when the property is set to true
        if (propertyValue != null ? !Boolean.parseBoolean(propertyValue) : true) {
            dispatcher = DefaultDelay.INSTANCE;
        } else {
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            HandlerExecutor mainDispatcher = MainLoader.mainDispatcher;
            dispatcher = mainDispatcher;
            HandlerExecutor immediate = mainDispatcher.immediate;
            if (dispatcher == null) {
                dispatcher = DefaultDelay.INSTANCE;
            }
        }
        main = dispatcher;
    }
}
