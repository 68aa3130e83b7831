// Stand-in for the UI toolkit's clickable modifier node: its presses in progress and interaction source.
package unnamed;

public class ClickableNode {
    public final SafeMap queued = new SafeMap();
    /** The interaction source presses are reported to (null: none). */
    public Object interactionSource;
    public PressInteraction current;
    public boolean enabled = true;
    private TaskScope scope;

    public final TaskScope getScope() {
        if (scope == null) {
            scope = CoroutineUtils.newScope(Effects.mainDispatcher());
        }
        return scope;
    }

    public void onEnabled() {
        enabled = true;
    }

    public void onDisabled() {
        enabled = false;
    }
}
