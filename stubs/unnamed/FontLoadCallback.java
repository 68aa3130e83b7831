// Stand-in for the UI toolkit's emoji font load callback: passes the outcome on and shuts the loader's executor down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class FontLoadCallback {
    public final MetadataLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(MetadataLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
