// Stands in for OkHttp's Request.Builder, building an okhttp3.Request.
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBuilder {
    final okhttp3.Request.Builder real;

    public RequestBuilder(byte kind) {
        this(new okhttp3.Request.Builder());
    }

    RequestBuilder(okhttp3.Request.Builder real) {
        this.real = real;
    }

    /**
     * ws:// and wss:// become http:// and https:// as OkHttp does for WebSocket requests.
     */
    public final RequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public final RequestBuilder header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public final RequestBuilder put(byte[] body) {
        real.put(RequestBody.create(body, MediaType.get("application/octet-stream"), 0, body.length));
        return this;
    }

    public final Request build() {
        return new Request(real.build());
    }
}
