// Stands in for OkHttp's RealWebSocket: the members the code calls, with the frames carried by an okhttp3.WebSocket.
package unnamed;

import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Hands frames to an okhttp3.WebSocket created in open, passes its events on to the listener, and
 * sends send and close to it.
 */
public final class WebSocketConnection {
    public static final List DEFAULT_PROTOCOLS = Collections.singletonList(Protocol.HTTP_1_1);
    public final Request originalRequest;
    public final WebSocketListener listener;
    public final String key;
    public WebSocketCall call;
    private okhttp3.WebSocket webSocket;
    private boolean failed;

    /**
     * Unlike RealWebSocket, this ignores the task runner, ping interval and minimum deflate size.
     */
    public WebSocketConnection(TaskRunner taskRunner, Request request, WebSocketListener listener, Random random, long pingIntervalMillis,
            long minimumDeflateSize) {
        this.originalRequest = request;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = Base64.getEncoder().encodeToString(nonce);
    }

    final void open(HttpClient client) {
        okhttp3.WebSocket opened = client.okHttp.newWebSocket(originalRequest.real, new okhttp3.WebSocketListener() {
            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                listener.onMessage(WebSocketConnection.this, text);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                listener.onClosed(WebSocketConnection.this, code, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable failure, okhttp3.Response response) {
                Response failed = null;
                if (response != null) {
                    try {
                        failed = new Response(response, false);
                    } catch (java.io.IOException ignored) {
                    }
                }
                listener.onFailure(WebSocketConnection.this, failure, failed);
            }
        });
        boolean cancel;
        synchronized (this) {
            webSocket = opened;
            cancel = failed;
        }
        if (cancel) {
            opened.cancel();
        }
    }

    /**
     * Queues a text frame. False once the socket has failed or is closing, or before it was opened.
     */
    public final boolean send(String text) {
        okhttp3.WebSocket current;
        synchronized (this) {
            current = webSocket;
        }
        // Before open this returns false, whereas RealWebSocket queues the frame and returns true.
        return current != null && current.send(text);
    }

    public final boolean close(int code, String reason) {
        okhttp3.WebSocket current;
        synchronized (this) {
            current = webSocket;
        }
        return current != null && current.close(code, reason);
    }

    public final void failWebSocket(Exception failure) {
        okhttp3.WebSocket current;
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
            current = webSocket;
        }
        if (current != null) {
            current.cancel();
        }
        listener.onFailure(this, failure, null);
    }
}
