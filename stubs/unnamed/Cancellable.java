// Stands in for the Kotlin coroutine job (kotlinx.coroutines.Job).
package unnamed;

import java.util.concurrent.CancellationException;

public interface Cancellable extends Element {
    Object KEY = new Object() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    void cancel(CancellationException cause);

    /** Runs handler with the cause (null when the job completed normally) once the job is cancelled or done. */
    void invokeOnCompletion(Action handler);

    @Override
    default Object getKey() {
        return KEY;
    }
}
