package unnamed;

/**
 * kind 4: the check that runs every 20 s while a presence tag is held. It reconnects when the
 * socket is gone, and while the UI tag is held it says "here" again, because a contact counts as
 * online only for 60 s after its last "here"; the badge update lets the screen re-read who is
 * online.
 */
public final class IdleTask implements Runnable {
    public final NetworkClient client;
    public final byte kind;

    public IdleTask(NetworkClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NetworkClient client = this.client;
        if (client.presenceTags.isEmpty()) {
            return;
        }
        if (client.socket == null || !client.connected) {
            client.connect();
        } else if (client.presenceTags.contains("ui")) {
            client.broadcastPresence("here");
            client.host.updateBadge();
        }
        client.mainHandler.postDelayed(this, 20000L);
    }

    /**
     * Runs the check now instead of at the next 20 s tick.
     */
    public final void wake() {
        client.mainHandler.removeCallbacks(this);
        client.mainHandler.post(this);
    }
}
