// Stands in for android.os.IInterface as the Play-services binder wrappers use it.
package unnamed;

import android.os.IBinder;

public interface BinderInterface {
    IBinder asBinder();
}
