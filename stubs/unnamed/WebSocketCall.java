// Stands in for OkHttp's RealCall (a WebSocket upgrade or a plain HTTP exchange), run by the okhttp3 client.
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WebSocketCall {
    public final HttpClient client;
    public final Request originalRequest;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public WebSocketCall(HttpClient client, Request originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    /**
     * Runs the exchange on the calling thread and reads the whole response body.
     */
    public final Response execute() throws IOException {
        if (!executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        try (okhttp3.Response response = client.okHttp.newCall(originalRequest.real).execute()) {
            return new Response(response, true);
        }
    }
}
