/*
 * Checks SubApp and MainActivity start-up under Robolectric. A second SubApp attached to the first
 * one's base context stands for the process starting again over the same stored data, so the
 * identity, database key and push token can be compared across starts. The keystore provider is
 * installed once for the class, and registered app instances are cleared after each test.
 */
package app.sub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;
import java.security.Security;
import java.util.concurrent.TimeUnit;

import keystore.AndroidKeyStoreProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import uniffi.sub_core.Identity;
import uniffi.sub_core.Sub_coreKt;
import unnamed.AppInstances;
import unnamed.InviteScreen;

/** Start and keys, relay address, push token, push sync, scanned invite. */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest {
    @BeforeClass
    public static void host() {
        // Removes any provider with the same name first. Security.addProvider ignores a name that
        // is already installed, so without this step this instance might not be the one used.
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        Security.addProvider(new AndroidKeyStoreProvider(null));
    }

    @After
    public void unregisterFirebase() {
        // Clears the registered instances under AppInstances.LOCK so that apps registered in one
        // test do not carry into the next.
        synchronized (AppInstances.LOCK) {
            AppInstances.INSTANCES.clear();
        }
    }

    /** The app process starting again over the same data. */
    private static SubApp startAgain(SubApp first) throws Exception {
        SubApp later = new SubApp();
        // attachBaseContext is protected, so it is reached by reflection. The new app then shares
        // the first one's preferences, databases and files before onCreate runs its start-up.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(later, first.getBaseContext());
        later.onCreate();
        return later;
    }

    @Test
    public void laterStartRestoresTheStoredIdentityAndDatabaseKey() throws Exception {
        SubApp first = (SubApp) RuntimeEnvironment.getApplication();
        // The first start must already have left a "db_ct" entry in the "identity" preferences.
        assertNotNull(first.getSharedPreferences("identity", 0).getString("db_ct", null));

        SubApp later = startAgain(first);

        assertArrayEquals(first.identity.getPublicKey(), later.identity.getPublicKey());
        // Reading contacts goes through the database opened with the key that the second start
        // restored.
        later.db.listContacts();
    }

    @Test
    public void serverExtraIsStoredByADebuggableBuildOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("server", " ws://127.0.0.1:9/ws ");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        // Without the debuggable flag, the extra is ignored and the server address stays empty.
        assertEquals("", activity.getSubApp().serverUrl());

        // The flag is set on the shared application info, so the second activity sees a debuggable
        // build and stores the value with its spaces trimmed.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        assertEquals("ws://127.0.0.1:9/ws", activity.getSubApp().serverUrl());
    }

    @Test
    public void pushTokenIsSavedAndGivenToTheRelayClient() throws Exception {
        SubApp first = (SubApp) RuntimeEnvironment.getApplication();
        AppInstances.initializeApp(first);
        SubApp later = startAgain(first);
        String expected = FirebaseMessaging.getInstance(AppInstances.getDefault()).blockingGetToken();

        // The token arrives asynchronously, so this polls up to 100 times, 20 ms apart, draining
        // the main looper each time. That gives about two seconds before the assertions decide.
        for (int i = 0; i < 100 && later.pushToken() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(expected, later.pushToken());
        assertEquals(expected, later.getNet().tokenProvider.provide());
    }

    @Test
    public void scannedInviteOpensTheInviteScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        Identity other = Sub_coreKt.generateIdentity();
        // Inserting "?q" before the fragment checks that a query part in the scanned link does not
        // stop it from being parsed.
        String link = Sub_coreKt.createInvite(other.getPublicKey(), "Bob").getLink().replace("/i#", "/i?q#");

        activity.scan();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Hands the pending scan a successful result that carries the link under "SCAN_RESULT", as
        // the scanner activity would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", link));

        InviteScreen screen = (InviteScreen) activity.getScreen();
        assertEquals("qr", screen.via);
        assertEquals("Bob", screen.info.getName());
    }

    @Test
    public void pushHoldsTheRelayPresenceForAWhile() {
        SubApp app = (SubApp) RuntimeEnvironment.getApplication();
        Robolectric.buildService(Push.class, new Intent("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getNet().presenceTags.contains("push"));

        // Thirty seconds of main-looper time must be enough for the "push" tag to be dropped
        // again.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(app.getNet().presenceTags.contains("push"));
    }
}
