// Stand-in for the UI toolkit's node that reports presses to an ancestor's presence state.
package unnamed;

public class PresenceController {
    private TaskScope scope;
    /** The node this one sits under (null at the top). */
    public PresenceController parent;
    /** The presence state this node offers its descendants under PresenceKey.KEY, if any. */
    public PresenceState offered;

    public final TaskScope getScope() {
        if (scope == null) {
            scope = CoroutineUtils.newScope(Effects.mainDispatcher());
        }
        return scope;
    }
}
