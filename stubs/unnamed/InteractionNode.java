// Stand-in for the UI toolkit's focusable modifier node: its listener, pinned handle and interaction source.
package unnamed;

public class InteractionNode {
    public boolean attached;
    public StateListener listener;
    public Handle handle;
    public EventEmitter source;
    public StartInteraction startInteraction;
    private TaskScope scope;

    /** The node's coroutine scope, on the main thread. */
    public final TaskScope getScope() {
        if (scope == null) {
            scope = CoroutineUtils.newScope(Effects.mainDispatcher());
        }
        return scope;
    }

    /** Emits the interaction at once (the source keeps the latest events). */
    public final void emit(EventEmitter source, FlowEvent interaction) {
        source.tryEmit(interaction);
    }
}
