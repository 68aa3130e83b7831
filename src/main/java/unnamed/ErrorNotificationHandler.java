/*
 * Handler that, on message 1, checks Play services availability and shows an error notification
 * for statuses 1, 2, 3 and 9. It attaches a resolution PendingIntent when one exists. Other
 * statuses are ignored, and other message codes are logged as a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ErrorNotificationHandler extends LooperHandler {
    public final Context appContext;
    public final PlayServicesAvailability apiAvailability;

    public ErrorNotificationHandler(PlayServicesAvailability apiAvailability, Context context) {
        // Binds to the constructing thread's looper, falling back to the main looper on threads
        // that have none.
        super((Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()), (byte) 0);
        this.apiAvailability = apiAvailability;
        // Keeps the application context rather than the context that was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        if(msg.what == 1) {
            int versionCode = PlayServicesVersion.VERSION_CODE;
            int status = this.apiAvailability.checkAvailability(this.appContext, versionCode);
            int resolvable = status == 1 || status == 2 || status == 3 || status == 9 ? 1 : 0;
            if(resolvable != 0) {
                Context context = this.appContext;
                Intent intent = this.apiAvailability.getErrorResolutionIntent(status, context, "n");
                // When no resolution intent exists, the notification is shown without one.
                PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                this.apiAvailability.showErrorNotification(context, status, pendingIntent);
                return;
            }
            return;
        }
        int what = msg.what;
        // 39 is the length of the fixed prefix, so the builder is sized exactly for the prefix
        // plus the digits of what.
        StringBuilder stringBuilder = new StringBuilder(39 + String.valueOf(what).length());
        stringBuilder.append("Don\'t know how to handle this message: ");
        stringBuilder.append(what);
        Log.w("GoogleApiAvailability", stringBuilder.toString());
    }
}
