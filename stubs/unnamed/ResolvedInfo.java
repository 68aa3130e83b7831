// Stands in for the context, density and configuration read together from the locals.
package unnamed;

import android.content.res.Configuration;

public final class ResolvedInfo {
    public final android.content.Context context;
    public final Density density;
    public final Configuration configuration;

    public ResolvedInfo(android.content.Context context, Density density, Configuration configuration) {
        this.context = context;
        this.density = density;
        this.configuration = configuration;
    }
}
