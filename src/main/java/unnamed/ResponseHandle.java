package unnamed;

import java.io.Closeable;

public final class ResponseHandle implements Closeable {
    public final HttpRequestData request;
    public final HttpResponseData response;
    public final Exchange session;

    public ResponseHandle(HttpRequestData request, HttpResponseData response, Exchange session) {
        super();
        this.request = request;
        this.response = response;
        this.session = session;
    }

    @Override
    public final void close() {
        // Closing the handle releases its session. The request and response stay referenced.
        this.session.release(true, true, null);
    }
}
