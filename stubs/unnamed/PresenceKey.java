// Stand-in for the UI toolkit's key under which an ancestor node offers its press-presence state.
package unnamed;

public final class PresenceKey {
    public static final PresenceKey KEY = new PresenceKey();

    private PresenceKey() {
    }
}
