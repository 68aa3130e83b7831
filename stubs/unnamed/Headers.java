// Stands in for OkHttp's Headers, reading the okhttp3.Headers of a request.
package unnamed;

public final class Headers {
    final okhttp3.Headers real;

    Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public final String get(String name) {
        return real.get(name);
    }
}
