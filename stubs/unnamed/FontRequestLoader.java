// Stand-in for the UI toolkit's emoji font loader that asks a downloadable-font provider for the font.
package unnamed;

import java.util.concurrent.Executor;

public final class FontRequestLoader {
    public final Object lock = new Object();
    public Executor executor;
    public final String providerAuthority;

    public FontRequestLoader(String providerAuthority) {
        this.providerAuthority = providerAuthority;
    }

    /** Downloadable fonts are not served by this stand-in, so a load always reports failure. */
    public void load(FontLoadCallback callback) {
        callback.onFailed(new RuntimeException("Cannot load the emoji font from provider " + providerAuthority));
    }
}
