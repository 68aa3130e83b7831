// Stands in for OkHttp's WebSocketListener: the events a WebSocketConnection reports (no-ops unless overridden).
package unnamed;

public abstract class WebSocketListener {
    public void onMessage(WebSocketConnection webSocket, String text) {
    }

    public void onClosed(WebSocketConnection webSocket, int code, String reason) {
    }

    public void onFailure(WebSocketConnection webSocket, Throwable failure, Response response) {
    }
}
