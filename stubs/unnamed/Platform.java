// Stands in for OkHttp's Platform (the call-site stack trace kept for leaked-call reports).
package unnamed;

public final class Platform {
    public static final Platform INSTANCE = new Platform();

    public final Object getStackTrace() {
        return new Throwable("response.body().close()");
    }
}
