// Stands in for androidx.activity.ComponentDialog (a Dialog with a theme).
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ComponentDialog extends Dialog {
    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
