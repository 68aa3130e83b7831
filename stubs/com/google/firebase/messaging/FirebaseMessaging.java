// Stands in for com.google.firebase.messaging.FirebaseMessaging (no Google servers: the token is
// made and kept on the device, as the client caches the one the server issues).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AppInstances;

public final class FirebaseMessaging {
    private static final Map<AppInstances, FirebaseMessaging> instances = new IdentityHashMap<>();

    public final Context context;
    /** Settings read from the app's manifest. */
    public final Metadata metadata;
    /** The executor that token requests run on. */
    public final Executor tokenExecutor = Executors.newSingleThreadExecutor();

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.metadata = new Metadata(context);
    }

    public static synchronized FirebaseMessaging getInstance(AppInstances app) {
        FirebaseMessaging messaging = instances.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app.applicationContext);
            instances.put(app, messaging);
        }
        return messaging;
    }

    /** The current registration token, made once and kept. */
    public synchronized String blockingGetToken() {
        SharedPreferences store = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            byte[] raw = new byte[32];
            new SecureRandom().nextBytes(raw);
            token = Base64.encodeToString(raw, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
            store.edit().putString("token", token).commit();
        }
        return token;
    }

    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        /** True when the manifest turns the token API off (firebase_messaging_installation_id_enabled). */
        public boolean isTokenApiDisabled() {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                return meta != null && meta.getBoolean("firebase_messaging_installation_id_enabled", false);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
