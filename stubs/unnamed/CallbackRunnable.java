// Stands in for the profile installer's posted result: it reaches the diagnostics callback.
package unnamed;

import java.io.Serializable;

public final class CallbackRunnable implements Runnable {
    public final AssetFileLoader loader;
    public final int code;
    public final Serializable data;

    public CallbackRunnable(AssetFileLoader loader, int code, Serializable data) {
        this.loader = loader;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((InstallCallback) loader.listener).onResultReceived(code, data);
    }
}
