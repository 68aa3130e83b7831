// Stands in for com.google.android.gms.common.GoogleApiAvailability: Play services is an installed
// package; its status, the intent that installs it, and the notification that offers that intent.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class PlayServicesAvailability {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    /** 0 success, 1 missing, 2 update required. */
    public int checkAvailability(Context context, int minVersion) {
        // Only whether the package is installed and its version are checked, so unlike
        // GoogleApiAvailability this never reports a disabled service (3); an installed but
        // disabled package still gives 0.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return info.getLongVersionCode() < minVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Intent getErrorResolutionIntent(int status, Context context, String tag) {
        // A disabled service (3) gets null here, where GoogleApiAvailability returns an intent to
        // the app's settings page.
        if (status != 1 && status != 2) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS_PACKAGE + "&pcampaignid=" + tag))
                .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void showErrorNotification(Context context, int status, PendingIntent resolution) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, "com.google.android.gms.availability")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(status == 1 ? "Get Google Play services" : "Update Google Play services")
                .setContentIntent(resolution)
                .setAutoCancel(true)
                .build();
        manager.notify(39789, notification);
    }
}
