package unnamed;

/**
 * kind 20: the listener of the relay socket. Each text frame is handled on the main thread as
 * MessageDispatchTask kind 6. A failed or closed socket is cleared there, if it is still the
 * current one; reconnecting is left to the IdleTask.
 */
public final class RelaySocketListener extends WebSocketListener {
    public final NetworkClient client;
    public final byte kind;

    public RelaySocketListener(NetworkClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void onMessage(WebSocketConnection webSocket, String text) {
        client.mainHandler.post(new MessageDispatchTask(webSocket, client, text, (byte) 6));
    }

    @Override
    public final void onFailure(WebSocketConnection webSocket, Throwable failure, Response response) {
        dropSocket(webSocket);
    }

    @Override
    public final void onClosed(WebSocketConnection webSocket, int code, String reason) {
        dropSocket(webSocket);
    }

    private void dropSocket(WebSocketConnection webSocket) {
        NetworkClient client = this.client;
        client.mainHandler.post(() -> {
            // A socket that was already replaced by a newer connect leaves the state alone.
            if (webSocket == client.socket) {
                client.socket = null;
                client.connected = false;
                client.host.setNetworkConnected(false);
            }
        });
    }
}
