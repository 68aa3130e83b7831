// Stands in for the Play data-transport step that stores a decorated event for sending.
package unnamed;

public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext transportContext;
    public final TransportEvent event;
    public final byte kind;

    public ScheduleTask(EventScheduler scheduler, TransportContext transportContext, TransportEvent event, byte kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (scheduler.pending) {
            scheduler.pending.add(event);
        }
    }
}
