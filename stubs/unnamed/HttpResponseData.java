// Stands in for the sink side of OkHttp's WebSocket streams (written by okhttp3 itself here).
package unnamed;

public final class HttpResponseData {
}
