// Stands in for OkHttp's Exchange (an HTTP call's request/response pair).
package unnamed;

import java.io.IOException;

public final class Exchange {
    public boolean requestDone;
    public boolean responseDone;
    public IOException failure;

    /**
     * Marks the exchange's halves done, as closing its streams does.
     */
    public final void release(boolean requestDone, boolean responseDone, IOException failure) {
        this.requestDone |= requestDone;
        this.responseDone |= responseDone;
        if (failure != null) {
            this.failure = failure;
        }
    }
}
