// Stands in for the androidx.activity result contracts the main screen uses (capture video, open document, pick visual media, request permissions, take picture).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The activity result contracts the main screen uses, by kind: 0 record a video into the given
 * Uri (result: saved), 1 open a document of the given MIME types (result: its Uri or null),
 * 2 pick a photo or video (result: its Uri or null), 3 ask for several permissions (result:
 * permission to granted), 4 ask for one permission (result: granted), 5 take a photo into the
 * given Uri (result: saved).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
            case 1:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
            case 2:
                // The system photo picker where the phone has one, else the document picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                    return new Intent(MediaStore.ACTION_PICK_IMAGES);
                }
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            case 3:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
            case 4:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            default:
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1:
            case 2:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 3: {
                Map<String, Boolean> granted = new LinkedHashMap<>();
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
                    int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
                    if (permissions != null && results != null) {
                        for (int i = 0; i < permissions.length && i < results.length; i++) {
                            granted.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
                        }
                    }
                }
                return granted;
            }
            case 4: {
                int[] results = resultCode == Activity.RESULT_OK && intent != null ? intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) : null;
                boolean all = results != null && results.length > 0;
                if (results != null) {
                    for (int r : results) {
                        all &= r == PackageManager.PERMISSION_GRANTED;
                    }
                }
                return all;
            }
            default:
                return resultCode == Activity.RESULT_OK;
        }
    }
}
