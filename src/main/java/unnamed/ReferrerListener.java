/*
 * Handles the install referrer service's setup callback. On an OK response it reads the referrer
 * string, URL-decodes it, picks out an invite link and hands it to the activity as an ACTION_VIEW
 * intent on the UI thread, the same path an opened link takes. Every error is swallowed, and the
 * connection is ended afterwards whatever the outcome.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.sub.MainActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.net.URLDecoder;

/** Kind 19: reads the install referrer once and opens the invite link it carries. */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final MainActivity activity;
    public final InstallReferrerClient client;
    public final byte kind;

    public ReferrerListener(MainActivity activity, InstallReferrerClient client, byte kind) {
        this.activity = activity;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                // Decoding comes first because the search looks for literal scheme text, and a
                // percent-encoded form would not match it.
                String link = referrer != null ? inviteLinkIn(URLDecoder.decode(referrer, "UTF-8")) : null;
                if (link != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // runOnUiThread puts handleIntent on the activity's UI thread, whichever
                    // thread delivered this callback.
                    activity.runOnUiThread(() -> activity.handleIntent(intent));
                }
            }
        } catch (Throwable ignored) {
        }
        // A separate try makes endConnection run even when reading or parsing threw above.
        try {
            client.endConnection();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    /** The invite link inside a referrer string: from "subinvite://" or "https://" up to the next parameter. */
    private static String inviteLinkIn(String referrer) {
        int start = referrer.indexOf("subinvite://");
        if (start < 0) {
            start = referrer.indexOf("https://");
        }
        if (start < 0) {
            return null;
        }
        int end = referrer.indexOf('&', start);
        return referrer.substring(start, end < 0 ? referrer.length() : end).trim();
    }
}
