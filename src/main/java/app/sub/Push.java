/*
 * Relays Firebase Cloud Messaging events to the SubApp application: a new registration token goes
 * to savePushToken, and each received message only posts an AppRunnable to the app's mainHandler,
 * so the message contents are not read here and the work runs on that handler's thread.
 */
package app.sub;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import unnamed.AppRunnable;

public final class Push extends FirebaseMessagingService {
    public static final int notificationId = 0;

    @Override
    public final void onNewToken(String token) {
        token.getClass();
        Application application = getApplication();
        Objects.requireNonNull(application);
        ((SubApp) application).savePushToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Application application = getApplication();
        Objects.requireNonNull(application);
        SubApp subApp = (SubApp) application;
        subApp.mainHandler.post(new AppRunnable(subApp, (byte) 1));
    }
}
