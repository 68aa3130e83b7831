// Stands in for OkHttp's RealCall.AsyncCall: runs one enqueued call and gives it to its callback.
package unnamed;

public final class AsyncCall implements Runnable {
    public final WebSocketCall call;
    public final WebSocketCallback callback;

    public AsyncCall(WebSocketCall call, WebSocketCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.connect(call);
    }
}
