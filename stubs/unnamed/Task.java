// Stands in for the library's schedulable task that a TaskScheduler runs.
package unnamed;

public interface Task extends Runnable {
}
