/*
 * When run, marks the shared state inactive, writes the captured offset and size into it, and then
 * passes that state to the scope's current listener.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateTask implements Provider {

    public final Inner state;
    public final long offset;
    public final long size;
    public final Owner scope;

    public StateUpdateTask(Inner state, long offset, long size, Owner scope) {
        this.state = state;
        this.offset = offset;
        this.size = size;
        this.scope = scope;
    }

    @Override
    public final Object provide() {
        this.state.getState().active = false;
        this.state.getState().offset = this.offset;
        this.state.getState().size = this.size;
        // The listener is looked up at call time rather than captured. When it is null, the state
        // is still updated but no one is notified.
        Action onChange = this.scope.listener.current();
        if (onChange != null) {
            onChange.invoke(this.state.getState());
        }
        return Unit.INSTANCE;
    }
}
