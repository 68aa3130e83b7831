// Stands in for com.google.firebase.FirebaseApp (the registry of initialized apps; no Google servers).
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppInstances {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstances> INSTANCES = new LinkedHashMap<>();

    public final Context applicationContext;
    public final String name;

    private AppInstances(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    /** Registers the default app, as FirebaseApp.initializeApp does at process start. */
    public static AppInstances initializeApp(Context context) {
        // Always registers the default app without reading any options; FirebaseApp.initializeApp
        // returns null when the resources hold no options.
        synchronized (LOCK) {
            AppInstances app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                app = new AppInstances(appContext, DEFAULT_APP_NAME);
                INSTANCES.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    public static AppInstances getDefault() {
        synchronized (LOCK) {
            AppInstances app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            return app;
        }
    }
}
