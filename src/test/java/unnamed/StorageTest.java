/*
 * The store SubApp opens on a first start is checked through app.db: its schema version, reading
 * messages back, text defaults, invite expiry, the contact list and encryption at rest. Some tests
 * write rows straight through the raw SQLite handle to set up cases the store's own methods do not
 * produce, such as broken attachment JSON, a backdated invite or contacts with given statuses.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import app.sub.SubApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import keystore.AndroidKeyStoreProvider;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uniffi.sub_core.Sub_coreKt;

/** The app's store as SubApp opens it on a first start: schema, messages, invites, contacts, encryption. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private SubApp app;
    private MessageStore store;

    @BeforeClass
    public static void host() {
        // Security.addProvider refuses a provider whose name is already installed, so removing it
        // first makes sure this instance is the one in use.
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        Security.addProvider(new AndroidKeyStoreProvider(null));
    }

    @Before
    public void start() {
        app = (SubApp) RuntimeEnvironment.getApplication();
        store = app.db;
    }

    private Attachment photo() {
        // The blob name, key, thumbnail and size given here are read back from the stored entry by
        // the next test.
        return new Attachment("blob-1", new byte[]{1, 2, 3}, "photo.jpg", "image/jpeg", 2048, 640, 480, 0,
                new byte[]{9, 8}, "local");
    }

    @Test
    public void freshDatabaseIsMigratedToVersionFour() {
        try (Cursor c = store.db.rawQuery("PRAGMA user_version")) {
            c.moveToFirst();
            assertEquals(4, c.getInt(0));
        }
    }

    @Test
    public void messageIsFoundAgainWithItsAttachmentAndReply() {
        MessageStore.newEntry(store, "m1", "peer", "look", "image", photo(), new ReplyInfo("m0", "earlier", true),
                true, 0);
        // A new entry starts queued, and its attachment and reply come back field for field.
        ChatEntry e = store.findEntry("m1");
        assertEquals("peer", e.contact);
        assertEquals("image", e.kind);
        assertEquals("queued", e.status);
        assertTrue(e.outgoing);
        assertTrue(e.forwarded);
        assertEquals("blob-1", e.attachment.blobName);
        assertArrayEquals(new byte[]{1, 2, 3}, e.attachment.key);
        assertArrayEquals(new byte[]{9, 8}, e.attachment.thumbnail);
        assertEquals(2048, e.attachment.size);
        assertEquals("local", e.attachment.status);
        assertEquals("m0", e.reply.id);
        assertEquals("earlier", e.reply.text);
        assertTrue(e.reply.out);
    }

    @Test
    public void textDefaultsDropTheKindAndAttachment() {
        // 24 is the mask NetworkClient.sendMessage passes for a text message.
        MessageStore.newEntry(store, "m2", "peer", "hi", "image", photo(), null, false, 24);
        // With the text mask the kind is stored as text and the attachment dropped, even though
        // image and a photo were passed.
        ChatEntry e = store.findEntry("m2");
        assertEquals("text", e.kind);
        assertNull(e.attachment);
    }

    @Test
    public void unreadableAttachmentIsDroppedButTheMessageKept() {
        // The att column holds "{", which does not parse as JSON.
        store.db.execSQL("INSERT INTO messages(id, contact, outgoing, text, ts, status, att) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"m3", "peer", 0, "x", 1L, "received", "{"});
        ChatEntry e = store.findEntry("m3");
        // findEntry still returns the message, with no attachment.
        assertNotNull(e);
        assertNull(e.attachment);
    }

    @Test
    public void inviteOlderThanSevenDaysIsExpiredAndReplaced() {
        byte[] publicKey = Sub_coreKt.generateIdentity().getPublicKey();
        StoredInvite first = store.getOrCreateInvite(publicKey, "Ann");
        // While an invite is fresh, a second call with the same key and name returns the same
        // link.
        assertEquals(first.link, store.getOrCreateInvite(publicKey, "Ann").link);
        // Moving created back 8 × 86,400,000 = 691,200,000 ms puts the invite past the seven-day
        // limit.
        store.db.execSQL("UPDATE invites SET created=?", new Object[]{System.currentTimeMillis() - 8 * 86_400_000L});
        StoredInvite second = store.getOrCreateInvite(publicKey, "Ann");
        assertNotEquals(first.link, second.link);
        // The old invite row is kept and marked expired rather than deleted.
        try (Cursor c = store.db.rawQuery("SELECT status FROM invites WHERE id=?", new Object[]{first.inviteId})) {
            c.moveToFirst();
            assertEquals("expired", c.getString(0));
        }
    }

    /**
     * pk is the UTF-8 bytes of subId and name is its upper case, which is enough for listContacts
     * and findContact.
     */
    private void addContact(String subId, String status, long created) {
        var values = new ContentValues();
        values.put("pk", subId.getBytes(StandardCharsets.UTF_8));
        values.put("sub_id", subId);
        values.put("name", subId.toUpperCase());
        values.put("status", status);
        values.put("trust", "link");
        values.put("created", created);
        store.db.insertOrThrow("contacts", null, values);
    }

    @Test
    public void removedContactsAreLeftOutOfTheList() throws Exception {
        addContact("a", "active", 1);
        addContact("b", "removed", 2);
        addContact("c", "removed_me", 3);
        List<String> listed = new ArrayList<>();
        for (Object contact : (List<?>) store.listContacts())
            listed.add(((Contact) contact).subId);
        // removed is left out but removed_me is listed, and c (created 3) comes before a (created
        // 1), while findContact still returns the removed contact.
        assertEquals(List.of("c", "a"), listed);
        assertEquals("removed", store.findContact("b").status);
    }

    @Test
    public void fileCannotBeReadWithoutTheKey() throws Exception {
        File file = app.getDatabasePath("sub.db");
        // A plain SQLite file begins with the header "SQLite format 3"; reading the first 15 bytes
        // as ISO-8859-1 shows that this file does not.
        String head = new String(Files.readAllBytes(file.toPath()), 0, 15, StandardCharsets.ISO_8859_1);
        assertFalse(head.startsWith("SQLite format"));
        assertThrows(SQLiteException.class,
                () -> SQLiteDatabase.openOrCreateDatabase(file, "x'" + "00".repeat(32) + "'", null, null));
    }
}
