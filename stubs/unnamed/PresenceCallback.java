// Stand-in for the UI toolkit's callback that gives a press position of a node.
package unnamed;

public final class PresenceCallback implements Provider {
    public final PresenceController controller;
    public final long position;

    public PresenceCallback(PresenceController controller, long position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public Object provide() {
        return position;
    }
}
