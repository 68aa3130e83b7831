// Stands in for OkHttp's TaskRunner; okhttp3's own task runner runs the socket's writer and pinger.
package unnamed;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
