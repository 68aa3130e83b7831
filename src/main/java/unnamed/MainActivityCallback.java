/*
 * Routes activity-result values back into MainActivity: a camera permission answer, a permission
 * map, a microphone permission answer, a barcode scan, and camera-capture outcomes or content URIs
 * that end in sendAttachment. The activity's pending fields (mediaType, permissionCallback,
 * cameraUri) are set before a launch and read here. mediaType and permissionCallback are cleared
 * once read.
 */
package unnamed;

import android.net.Uri;

import app.sub.MainActivity;

import com.journeyapps.barcodescanner.ScanIntentResult;

import java.util.Collection;
import java.util.Map;

/**
 * One result callback shared by several activity launchers. kind decides which result type value
 * holds and how the activity reacts to it.
 */
public final class MainActivityCallback implements ResultCallback {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                boolean granted = (Boolean)value;
                AttachmentSource imageType = activity.mediaType;
                // Cleared before the grant is checked, so a denial also discards the pending type,
                // and a later result without a new request finds null.
                activity.mediaType = null;
                if (granted) {
                    if (imageType != null) {
                        activity.launchCamera(imageType);
                    }
                } else {
                    activity.showToast(Localizer.localize("Нужен доступ к камере"));
                }
                return;
            }
            case 1: {
                Map map = (Map)value;
                // getClass throws when the result map is null.
                map.getClass();
                Iterable values = map.values();
                // An empty result counts as granted
                boolean allGranted = true;
                // An empty Collection skips the loop. Otherwise the first false stops it: {a=true,
                // b=false} gives not all granted.
                if (!(values instanceof Collection) || !((Collection)values).isEmpty()) {
                    for (Object next : values) {
                        if (!(Boolean)next) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (!allGranted) {
                    activity.showToast(Localizer.localize("Без доступа к микрофону голосовые не записать"));
                    activity.permissionCallback = null;
                } else {
                    final Provider callback = activity.permissionCallback;
                    if (callback != null) {
                        callback.provide();
                    }
                    // permissionCallback is cleared on both outcomes, so one request runs its
                    // callback at most once.
                    activity.permissionCallback = null;
                }
                return;
            }
            case 2: {
                boolean granted = (Boolean)value;
                String message;
                if (granted) {
                    message = Localizer.localize("Готово — теперь зажмите микрофон и говорите");
                } else {
                    message = Localizer.localize("Без доступа к микрофону голосовые не записать");
                }
                activity.showToast(message);
                return;
            }
            case 3: {
                ScanIntentResult scan = (ScanIntentResult)value;
                // A null scan content does nothing; otherwise the text goes to handleInviteLink.
                if (scan.getContents() != null) {
                    activity.handleInviteLink(scan.getContents());
                }
                return;
            }
            case 4: {
                boolean granted = (Boolean)value;
                if (granted) {
                    // Kinds 4 and 5 behave the same: on true they send the cameraUri stored before
                    // the launch. cameraUri is not cleared here, and a false result sends nothing.
                    if (activity.cameraUri != null) {
                        activity.sendAttachment(activity.cameraUri);
                    }
                }
                return;
            }
            case 5: {
                boolean granted = (Boolean)value;
                if (granted) {
                    if (activity.cameraUri != null) {
                        activity.sendAttachment(activity.cameraUri);
                    }
                }
                return;
            }
            case 6: {
                Uri uri = (Uri)value;
                // Kind 6 and every kind above it send a non-null URI and ignore a null one.
                if (uri != null) {
                    activity.sendAttachment(uri);
                }
                return;
            }
            default: {
                Uri uri = (Uri)value;

                if (uri != null) {
                    activity.sendAttachment(uri);
                }
                return;
            }
        }
    }
}
