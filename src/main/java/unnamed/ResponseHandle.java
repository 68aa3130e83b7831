package unnamed;

import java.io.Closeable;

public final class ResponseHandle implements Closeable {
    public final HttpRequestData request;
    public final HttpResponseData response;
    public final Exchange exchange;

    public ResponseHandle(HttpRequestData request, HttpResponseData response, Exchange exchange) {
        super();
        this.request = request;
        this.response = response;
        this.exchange = exchange;
    }

    @Override
    public final void close() {
        // Closing the handle releases its exchange. The request and response stay referenced.
        this.exchange.release(true, true, null);
    }
}
