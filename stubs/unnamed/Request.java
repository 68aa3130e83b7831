// Stands in for OkHttp's Request, holding the okhttp3.Request that goes on the wire.
package unnamed;

public final class Request {
    final okhttp3.Request real;
    public final Object headers;

    Request(okhttp3.Request real) {
        this.real = real;
        this.headers = new Headers(real.headers());
    }

    public final RequestBuilder newBuilder() {
        return new RequestBuilder(real.newBuilder());
    }
}
