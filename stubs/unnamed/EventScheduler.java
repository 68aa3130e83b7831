// Stands in for the Play data-transport event scheduler (DefaultScheduler): events handed to a
// registered backend wait in its queue; nothing leaves the device.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Map<String, TransportBackend> backends;
    public final Executor executor;
    public final List<TransportEvent> pending = new ArrayList<>();

    public EventScheduler(Map<String, TransportBackend> backends, Executor executor) {
        this.backends = backends;
        this.executor = executor;
    }
}
