// Stand-in for the UI toolkit's emoji configuration from the device's emoji font provider (none: null).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;

public final class FontConfig {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    public final FontRequestLoader loader;

    public FontConfig(FontRequestLoader loader) {
        this.loader = loader;
    }

    /** The config for the first installed emoji font provider, or null when the device has none. */
    public static FontConfig create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        if (providers == null || providers.isEmpty() || providers.get(0).providerInfo == null) {
            return null;
        }
        return new FontConfig(new FontRequestLoader(providers.get(0).providerInfo.authority));
    }
}
