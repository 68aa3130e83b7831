// Stands in for the Play data-transport scheduling callback argument (unused by the scheduler).
package unnamed;

public final class SchedulerConfig {
}
