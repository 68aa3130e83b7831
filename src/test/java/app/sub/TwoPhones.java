package app.sub;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.security.Security;
import java.util.function.BooleanSupplier;

import keystore.AndroidKeyStoreProvider;

import uniffi.sub_core.InviteInfo;
import uniffi.sub_core.Sub_coreKt;
import unnamed.StoredInvite;

/** Shared by the tests: the device keystore, "the other phone" in the same sandbox, waiting, and a look into a phone's database. */
public final class TwoPhones {
    private TwoPhones() {
    }

    /** The device's keystore, registered before SubApp.onCreate needs it (call from a @BeforeClass). */
    public static void keystore() {
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        Security.addProvider(new AndroidKeyStoreProvider(null));
    }

    /** A second app on the same sandbox, with its own preferences, database and files. */
    public static SubApp secondPhone(Context base) throws Exception {
        File root = new File(base.getFilesDir().getParentFile(), "phone2");
        Context own = new ContextWrapper(base) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return super.getSharedPreferences("phone2_" + name, mode);
            }

            @Override
            public File getDatabasePath(String name) {
                return new File(dir("databases"), name);
            }

            @Override
            public File getFilesDir() {
                return dir("files");
            }

            @Override
            public File getCacheDir() {
                return dir("cache");
            }

            private File dir(String name) {
                File dir = new File(root, name);
                dir.mkdirs();
                return dir;
            }
        };
        SubApp phone = new SubApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(phone, own);
        phone.onCreate();
        return phone;
    }

    /** Bob takes Alice's invite as the invite screen does; both ends then hold an active contact. */
    public static void becomeContacts(SubApp alice, SubApp bob) throws Exception {
        StoredInvite invite = alice.db.getOrCreateInvite(alice.identity.getPublicKey(), "Alice");
        alice.getNet().syncState();
        InviteInfo info = Sub_coreKt.parseInvite(invite.link);
        ContentValues values = new ContentValues();
        values.put("pk", info.getOwnerPublicKey());
        values.put("sub_id", info.getOwnerId());
        values.put("name", "Alice");
        values.put("status", "pending_out");
        values.put("trust", "link");
        values.put("invite_id", info.getInviteId());
        values.put("invite_secret", info.getSecret());
        values.put("created", System.currentTimeMillis());
        bob.db.db.insertOrThrow("contacts", null, values);
        bob.getNet().syncState();
        await(() -> "active".equals(query(bob, "SELECT status FROM contacts WHERE sub_id=?", alice.identity.getId()))
                && "active".equals(query(alice, "SELECT status FROM contacts WHERE sub_id=?", bob.identity.getId())));
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Taps a home tab (0 chats, 1 contacts, 2 calls): the last three nodes on the screen that take a tap. */
    public static void tab(PhoneSession phone, int tab) throws InterruptedException {
        int takers = 0;
        for (String line : phone.screen().split("\n")) {
            if (line.contains("(click)") || line.contains("(tap)")) {
                takers++;
            }
        }
        phone.step("tap #" + (takers - 2 + tab));
    }

    /** The first column of the first row, or null. */
    public static String query(SubApp phone, String sql, String arg) {
        try (Cursor c = phone.db.db.rawQuery(sql, new Object[]{arg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
