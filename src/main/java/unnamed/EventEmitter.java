/*
 * Publishes FlowEvents into a shared flow created with DROP_OLDEST overflow. emit passes the
 * suspension marker through and otherwise returns Unit; tryEmit ignores the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class EventEmitter {
    public final EventFlow channel = Flows.sharedFlow(1, BufferOverflow.DROP_OLDEST);

    public final Object emit(FlowEvent event, Completion completion) {
        Object result = this.channel.emit(event, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void tryEmit(FlowEvent event) {
        this.channel.tryEmit(event);
    }
}
