/*
 * Application subclass that, on each process start, restores or creates two secrets sealed by one
 * Android Keystore key: the identity secret and a 32-byte database key. It then opens the message
 * store with the database key and builds the network client around the identity, the store and
 * three preference readers. getPrefs, myName, serverUrl and pushToken all read through the single
 * prefs holder. updateBadge and setNetworkConnected do nothing while mainActivity is null. getNet
 * is usable only after onCreate has assigned net.
 */
package app.sub;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;

import uniffi.sub_core.Identity;
import uniffi.sub_core.Sub_coreKt;

import unnamed.AppCallback;
import unnamed.AppInstances;
import unnamed.AppRunnable;
import unnamed.CallManager;
import unnamed.Checks;
import unnamed.CallSignalHandler;
import unnamed.ContextCallback;
import unnamed.ErrorReporter;
import unnamed.FileUtils;
import unnamed.ListenerAdapter;
import unnamed.MessageStore;
import unnamed.NetworkClient;
import unnamed.NoArgMethodReference;
import unnamed.PendingResult;
import unnamed.ResultExecutors;
import unnamed.ResultSource;
import unnamed.LazyValue;
import unnamed.TaskRunnable;
import unnamed.KeystoreKeys;

// приложение
public final class SubApp extends Application {

    // главное окно
    public MainActivity mainActivity;

    // локальная база сообщений
    public MessageStore db;

    // соединение с сервером
    public NetworkClient net;

    // наша подпись
    public Identity identity;

    // доступ к настройкам
    public final LazyValue prefs;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, whichever thread
     * posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // конец удержания соединения после push
    public final AppRunnable pushHoldEnd = new AppRunnable(this, (byte) 3);

    public SubApp() {
        // The callback holds this Application. getPrefs casts whatever this LazyValue yields to
        // SharedPreferences.
        prefs = new LazyValue(new ContextCallback(this, (byte) 9));
    }

    public final NetworkClient getNet() {
        // Reading into a local means the null check and the return use the same value.
        NetworkClient net = this.net;
        if (net == null) {
            Checks.throwUninitialized("net");
            // Only reached if throwUninitialized returns, in which case throw null raises a
            // NullPointerException, so this method never returns null.
            throw null;
        }
        return net;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    // имя пользователя для приглашений и ответов
    public final String myName() {
        // A missing key yields the empty default, and a stored null is still guarded below.
        // Trimming turns "  x  " into "x" and a name of only spaces into "".
        String name = getPrefs().getString("name", "");
        return name != null ? name.trim() : "";
    }

    // адрес сервера
    public final String serverUrl() {
        String server = getPrefs().getString("server", "");
        return server != null ? server : "";
    }

    // сохранённый токен push
    public final String pushToken() {
        // Unlike the two readers above, this yields null rather than "" when no token has been
        // saved.
        return getPrefs().getString("push_token", null);
    }

    public final void updateBadge() {
        MainActivity activity = mainActivity;
        if (activity != null) {
            // Reads the current int and writes it back plus one, e.g. 4 becomes 5.
            activity.setRefreshCounter(activity.refreshCounter.getIntValue() + 1);
        }
    }

    // устанавливает флаг подключения в интерфейсе
    public final void setNetworkConnected(boolean state) {
        MainActivity activity = mainActivity;
        if (activity != null) {
            activity.networkConnected.setValue(state);
        }
    }

    // Сохраняет токен push, если он изменился, и сообщает об этом через главный поток
    public final void savePushToken(String tokenNew) {
        // Comparing with the stored value first means an unchanged token neither rewrites
        // preferences nor posts the runnable. tokenNew must be non-null, or equals throws.
        if (!tokenNew.equals(getPrefs().getString("push_token", null))) {
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so pushToken in this process sees the new value immediately.
            getPrefs().edit().putString("push_token", tokenNew).apply();
            mainHandler.post(new AppRunnable(this, (byte) 2));
        }
    }

    // загружает ключи, базу и сетевой клиент при каждом запуске
    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Key material lives in its own private preferences file named identity, under the
            // keys ct, iv, db_ct and db_iv.
            SharedPreferences identityPrefs = getSharedPreferences("identity", Context.MODE_PRIVATE);
            String ct = identityPrefs.getString("ct", null);
            String ivB64 = identityPrefs.getString("iv", null);

            // ключ личности: создаём новый или расшифровываем сохранённый
            final Identity tempIdentity;
            // If either value is missing there is nothing decryptable, so a half-written pair is
            // treated like none and a fresh identity is generated.
            if (ct == null || ivB64 == null) {
                tempIdentity = Sub_coreKt.generateIdentity();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is passed, so the cipher generates one, and getIV() must be stored next to
                // the ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, KeystoreKeys.getKeystoreKey());
                byte[] ctBytes = cipher.doFinal(tempIdentity.getSecret());
                // commit is synchronous and reports success. On failure the method returns before
                // identity, db and net are assigned, so getNet would later throw.
                boolean commit = identityPrefs.edit().putString("ct", Base64.encodeToString(ctBytes, Base64.NO_WRAP)).putString("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP)).commit();
                if (!commit) {
                    ErrorReporter.report("не удалось сохранить ключ");
                    return;
                }
            } else {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey key = KeystoreKeys.getKeystoreKey();
                byte[] ivBytes = Base64.decode(ivB64, Base64.NO_WRAP);
                // 128 is the GCM tag length in bits. Decryption needs the IV saved at encryption,
                // and doFinal throws if the ciphertext, the IV or the Keystore key no longer
                // match.
                GCMParameterSpec spec = new GCMParameterSpec(128, ivBytes);
                cipher.init(Cipher.DECRYPT_MODE, key, spec);
                byte[] secretBytes = cipher.doFinal(Base64.decode(ct, Base64.NO_WRAP));
                tempIdentity = Sub_coreKt.identityFromSecret(secretBytes);
            }

            // Assigned only after whichever branch ran has fully succeeded, so identity never
            // holds a half-built value.
            identity = tempIdentity;

            // ключ шифрования базы: создаём новый или расшифровываем сохранённый
            String dbCt = identityPrefs.getString("db_ct", null);
            String dbIvB64 = identityPrefs.getString("db_iv", null);
            final byte[] dbKey;
            if (dbCt == null || dbIvB64 == null) {
                // A 256-bit random key is made once, then kept only in encrypted form under db_ct
                // and db_iv, sealed with the same Keystore key as the identity.
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                dbKey = bytes;
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, KeystoreKeys.getKeystoreKey());
                byte[] ctBytes = cipher.doFinal(dbKey);
                boolean commit = identityPrefs.edit().putString("db_ct", Base64.encodeToString(ctBytes, Base64.NO_WRAP)).putString("db_iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP)).commit();
                if (!commit) {
                    ErrorReporter.report("не удалось сохранить ключ базы");
                    return;
                }
            } else {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey key = KeystoreKeys.getKeystoreKey();
                byte[] ivBytes = Base64.decode(dbIvB64, Base64.NO_WRAP);
                cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ivBytes));
                dbKey = cipher.doFinal(Base64.decode(dbCt, Base64.NO_WRAP));
            }

            // The store is built before the network client because the client receives it.
            db = new MessageStore(this, dbKey);

            // проверка, хранится ли ключ в защищённом оборудовании; результат не используется
            try {
                SecretKey keyRef = KeystoreKeys.getKeystoreKey();
                KeySpec keySpec = SecretKeyFactory.getInstance(
                        keyRef.getAlgorithm(),
                        "AndroidKeyStore"
                ).getKeySpec(keyRef, KeyInfo.class);
                KeyInfo keyInfo = (KeyInfo) keySpec;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (keyInfo.getSecurityLevel() != KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT) {
                        keyInfo.getSecurityLevel();
                    }
                } else {
                    keyInfo.isInsideSecureHardware();
                }
            } catch (Exception e) {
            }

            // Passing providers instead of the current strings lets the client call myName,
            // serverUrl and pushToken when it needs them, so later preference changes reach it.
            NoArgMethodReference myNameProvider = new NoArgMethodReference(0, this, SubApp.class, "myName", "myName()Ljava/lang/String;", 0, (byte) 7);
            NoArgMethodReference serverUrlProvider = new NoArgMethodReference(0, this, SubApp.class, "serverUrl", "serverUrl()Ljava/lang/String;", 0, (byte) 8);
            NoArgMethodReference pushTokenProvider = new NoArgMethodReference(0, this, SubApp.class, "pushToken", "pushToken()Ljava/lang/String;", 0, (byte) 9);
            net = new NetworkClient(
                    this, identity, db,
                    myNameProvider,
                    serverUrlProvider,
                    pushTokenProvider, this
            );

            // Both cache subdirectories are cleared on every start, so files from an earlier
            // process do not carry over.
            FileUtils.deleteRecursively(new File(getCacheDir(), "open"));
            FileUtils.deleteRecursively(new File(getCacheDir(), "cam"));
            // Creating a channel whose id already exists does not duplicate it.
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("messages", "Сообщения", NotificationManager.IMPORTANCE_HIGH));
            ArrayList accounts;
            // The registered instances are copied under their shared lock, so the emptiness check
            // below works on a stable snapshot.
            synchronized (AppInstances.LOCK) {
                accounts = new ArrayList<>(AppInstances.INSTANCES.values());
            }

            // With no registered instance, no push token is requested at all.
            if (!accounts.isEmpty()) {
                try {
                    FirebaseMessaging messaging;
                    synchronized (FirebaseMessaging.class) {
                        messaging = FirebaseMessaging.getInstance(AppInstances.getDefault());
                    }
                    PendingResult tokenTask;
                    // When the token API is disabled, the request becomes an already-failed
                    // result, so the success listener added below never fires.
                    if (messaging.metadata.isTokenApiDisabled()) {
                        tokenTask = PendingResult.failed(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
                    } else {
                        ResultSource source = new ResultSource();
                        // The token is fetched on the messaging token executor. Its success is
                        // delivered to the listener on the main thread via
                        // ResultExecutors.MAIN_THREAD.
                        messaging.tokenExecutor.execute(new TaskRunnable(messaging, source, (byte) 10));
                        tokenTask = source.task;
                    }
                    AppCallback onToken = new AppCallback(this, (byte) 9);
                    ListenerAdapter listener = new ListenerAdapter(onToken, (byte) 4);
                    tokenTask.addSuccessListener(ResultExecutors.MAIN_THREAD, listener);
                } catch (Throwable e) {
                }
            }

            CallManager callManager = CallManager.INSTANCE;
            // CallManager keeps a static reference to this Application, set before the signal
            // listener below is installed on the client.
            CallManager.app = this;

            // заносим в сетевой клиент делегата для входящих сообщений от звонков
            getNet().listener = new CallSignalHandler(2, callManager, CallManager.class, "onSignal", "onSignal(Lapp/sub/Contact;Lorg/json/JSONObject;)V", 0, (byte) 0);
            // Posts a runnable to the main thread to run 5000 ms after startup.
            mainHandler.postDelayed(new AppRunnable(this, (byte) 0), 5000L);
        } catch (Throwable thrown) {
            // Any failure, including checked crypto and Keystore exceptions, leaves onCreate
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // пробрасывает проверяемые исключения без обёртки
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees a terminating statement.
        throw (T) thrown;
    }
}
