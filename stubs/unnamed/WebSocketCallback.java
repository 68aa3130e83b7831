// Stands in for the callback of OkHttp's RealWebSocket.connect: the upgrade call's outcome goes to the connection.
package unnamed;

public final class WebSocketCallback {
    public final WebSocketConnection connection;
    public final Request request;
    public final byte kind;

    public WebSocketCallback(WebSocketConnection connection, Request request, byte kind) {
        this.connection = connection;
        this.request = request;
        this.kind = kind;
    }

    /**
     * okhttp3 performs the upgrade (it writes the upgrade headers itself) and then delivers the
     * frames to the connection.
     */
    final void connect(WebSocketCall call) {
        connection.open(call.client);
    }
}
