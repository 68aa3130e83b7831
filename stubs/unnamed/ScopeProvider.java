// Stands in for the coroutine scope a host view gives its compositions (cancelled with the view).
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeProvider {
    public static final class Scope {
        public final TaskScope taskScope;

        public Scope(TaskScope taskScope) {
            this.taskScope = taskScope;
        }

        public final void cancel() {
            CoroutineUtils.cancel(taskScope, new CancellationException("The host view was disposed"));
        }
    }

    public final Scope scope;

    public ScopeProvider(TaskScope taskScope) {
        this.scope = new Scope(taskScope);
    }
}
