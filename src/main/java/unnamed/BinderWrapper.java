/*
 * Holds a binder reference and hands it back unchanged through asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements BinderInterface {
    public IBinder binder;

    public IBinder asBinder() {
        return this.binder;
    }
}
