// Stands in for the source side of OkHttp's WebSocket streams (read by okhttp3 itself here).
package unnamed;

public final class HttpRequestData {
}
