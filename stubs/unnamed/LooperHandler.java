// Stands in for the Play-services Handler base bound to a looper (the kind selects no behaviour here).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final byte kind;

    public LooperHandler(Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
    }
}
