// Stands in for the value of the configuration local: the platform configuration.
package unnamed;

import android.content.res.Configuration;

public final class ConfigHolder {
    public final Configuration config;

    public ConfigHolder(Configuration config) {
        this.config = config;
    }
}
