/*
 * Supplies a storage object chosen by kind: for 0, a File under the app's files directory named
 * after a StoreFile; for any other kind, private SharedPreferences opened by a String name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class StoreProvider extends BaseHandler implements Provider {

    public final Context context;

    public final Object name;
    public final byte kind;

    public StoreProvider(Context context, Object name, byte kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    public final Object provide() {
        byte kind = this.kind;
        Object name = this.name;
        Context context = this.context;
        switch (kind) {
            case 0:
                // Example: a StoreFile named settings resolves to
                // datastore/settings.preferences_pb inside the application context's files
                // directory.
                String fileName = ((StoreFile) name).name.concat(".preferences_pb");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
            default:
                // name must be a String here and a StoreFile for kind 0; a mismatch throws
                // ClassCastException.
                SharedPreferences preferences = context.getSharedPreferences((String) name, Context.MODE_PRIVATE);
                // getClass throws NullPointerException if no preferences object came back, so null
                // is never returned.
                preferences.getClass();
                return preferences;
        }
    }
}
