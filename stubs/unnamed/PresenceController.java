// Stand-in for the UI toolkit's node that reports presses to an ancestor's presence state.
package unnamed;

public class PresenceController {
    private TaskScope scope;

    public final TaskScope getScope() {
        if (scope == null) {
            scope = CoroutineUtils.newScope(Effects.mainDispatcher());
        }
        return scope;
    }
}
