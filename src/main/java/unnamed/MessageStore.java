package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import app.sub.SubApp;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONObject;

import uniffi.sub_core.Sub_coreKt;

/**
 * Local invite, contact and message store in the encrypted SQLCipher database
 * {@code sub.db}.
 */
public final class MessageStore {
    /**
     * Opened in the constructor, where the migrations also run, and used by every instance method
     * and by newEntry through its store argument.
     */
    public final SQLiteDatabase db;

    /**
     * @param rawKey the raw database key; it is zeroed as soon as the passphrase
     *     has been built from it.
     */
    public MessageStore(SubApp ctx, byte[] rawKey) throws IOException {
        // The native SQLCipher library has to be loaded before the first SQLiteDatabase call
        // below.
        System.loadLibrary("sqlcipher");

        // Hex-encodes the raw key with an empty separator, for the x'...' form used when opening.
        var pass = KeyUtil.toHex(rawKey, "", new HexFormatLambda((byte) 8), 30);
        Arrays.fill(rawKey, (byte) 0);  // the passphrase is all the cipher needs now

        var file = ctx.getDatabasePath("sub.db");
        // The database folder may not exist on first run, so it is created before opening; the
        // mkdirs result is not checked.
        var parent = file.getParentFile();
        if (parent != null)
            parent.mkdirs();

        // SQLCipher reads a passphrase written as x'<hex>' as the raw key bytes rather than as
        // text to derive a key from.
        db = SQLiteDatabase.openOrCreateDatabase(file, "x'" + pass + "'", null, null);
        // IF NOT EXISTS makes these two statements no-ops on an existing file; columns added
        // later, such as invites.used_by, come only from the versioned steps below.
        db.execSQL("CREATE TABLE IF NOT EXISTS invites(\n                id BLOB PRIMARY KEY, secret BLOB NOT NULL, link TEXT NOT NULL,\n                created INTEGER NOT NULL, status TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS contacts(\n                pk BLOB PRIMARY KEY, sub_id TEXT NOT NULL, name TEXT NOT NULL,\n                status TEXT NOT NULL, trust TEXT NOT NULL,\n                invite_id BLOB, invite_secret BLOB, created INTEGER NOT NULL)");
        // A freshly created database also reports user_version 0, so it runs every step below in
        // order.
        int ver = 0;
        try (var c = db.rawQuery("PRAGMA user_version", null)) {
            c.moveToFirst();
            ver = c.getInt(0);
        }
        // Each step tests the version read once above and writes its own number after it runs, so
        // a database at version 2 runs only steps 3 and 4, and a new one runs steps 1 to 4 in
        // sequence.
        if (ver < 1) {  // add the used_by column + messages table
            db.execSQL("ALTER TABLE invites ADD COLUMN used_by TEXT");
            db.execSQL("CREATE TABLE IF NOT EXISTS messages(\n                    id TEXT PRIMARY KEY, contact TEXT NOT NULL, outgoing INTEGER NOT NULL,\n                    text TEXT NOT NULL, ts INTEGER NOT NULL, status TEXT NOT NULL)");
            db.execSQL("CREATE INDEX IF NOT EXISTS messages_contact ON messages(contact, ts)");
            db.execSQL("PRAGMA user_version = 1");
        }
        if (ver < 2) {  // edited/deleted flags + ops table
            // Message rows that already exist get edited=0 and deleted=0 from the column defaults.
            db.execSQL("ALTER TABLE messages ADD COLUMN edited INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE messages ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
            db.execSQL("CREATE TABLE IF NOT EXISTS ops(mid TEXT PRIMARY KEY, contact TEXT NOT NULL, body TEXT NOT NULL, ts INTEGER NOT NULL)");
            db.execSQL("PRAGMA user_version = 2");
        }
        if (ver < 3) {  // kind, attachment, reply, forward columns
            // Rows written before this step read back as kind 'text' and fwd 0, with att and reply
            // NULL.
            db.execSQL("ALTER TABLE messages ADD COLUMN kind TEXT NOT NULL DEFAULT 'text'");
            db.execSQL("ALTER TABLE messages ADD COLUMN att TEXT");    // attachment JSON
            db.execSQL("ALTER TABLE messages ADD COLUMN reply TEXT");  // reply ref JSON
            db.execSQL("ALTER TABLE messages ADD COLUMN fwd INTEGER NOT NULL DEFAULT 0");
            db.execSQL("PRAGMA user_version = 3");
        }
        if (ver < 4) { // hard-delete rows flagged as deleted
            // Only rows that carry deleted=1 at upgrade time are removed; rows flagged later stay
            // in the table.
            db.execSQL("DELETE FROM messages WHERE deleted=1");
            db.execSQL("PRAGMA user_version = 4");
        }
    }

    /**
     * The newest active invite. Active invites older than seven days are marked
     * expired first; if none is left, a new one is created and stored.
     */
    public StoredInvite getOrCreateInvite(byte[] id, String name) {
        // 604,800,000 ms is 7 × 24 × 3,600 × 1,000, compared against the millisecond values in
        // created.
        var cutoff = System.currentTimeMillis() - 604800000L;  // seven days
        db.execSQL("UPDATE invites SET status='expired' WHERE status='active' AND created < ?",
                new Object[]{cutoff});
        // After the expiry update, the newest remaining active invite wins; its stored secret is
        // not returned.
        try (var c = db.rawQuery(
                "SELECT id, link, created FROM invites WHERE status='active' ORDER BY created DESC LIMIT 1")) {
            if (c.moveToFirst()) {
                var inviteId = c.getBlob(0);
                var link = c.getString(1);
                return new StoredInvite(inviteId, link);
            }
        }
        // Reached only when no active invite is left; id and name are used only on this path, so
        // an existing invite is returned whatever they are.
        var now = System.currentTimeMillis();
        var inv = Sub_coreKt.createInvite(id, name);
        var cv = new ContentValues();
        cv.put("id", inv.getInviteId());
        cv.put("secret", inv.getSecret());
        cv.put("link", inv.getLink());
        cv.put("created", now);
        cv.put("status", "active");
        // insertOrThrow throws instead of returning -1 if the insert fails, for example on a
        // duplicate id.
        db.insertOrThrow("invites", null, cv);
        return new StoredInvite(inv.getInviteId(), inv.getLink());
    }

    /**
     * Skips removed contacts and lists the rest newest first by created; each row goes through
     * contactFrom, so this SELECT's column order must match it.
     */
    public ItemList listContacts() throws IOException {
        try (var c = db.rawQuery(
                "SELECT pk, sub_id, name, status, trust, invite_id, invite_secret FROM contacts "
                        + "WHERE status != 'removed' " + "ORDER BY created DESC", new Object[0])) {
            ItemList list = Lists.newList();
            while (c.moveToNext()) {
                list.add(contactFrom(c));
            }
            return Lists.build(list);
        }
    }

    /**
     * Unlike listContacts, this does not filter on status, so a removed contact is still found;
     * sub_id is not unique in the schema, so the first matching row is returned, or null if there
     * is none.
     */
    public Contact findContact(String subId) {
        try (var c = db.rawQuery("SELECT pk, sub_id, name, status, trust, invite_id, invite_secret "
                + "FROM contacts WHERE sub_id=?", new Object[]{subId})) {
            return c.moveToFirst() ? contactFrom(c) : null;
        }
    }

    /**
     * Reads columns by position; pk, sub_id, name, status and trust must be non-null or
     * requireNonNull throws, while SQL NULL in invite_id and invite_secret becomes null.
     */
    public static Contact contactFrom(Cursor c) {
        return new Contact(Objects.requireNonNull(c.getBlob(0)),
                Objects.requireNonNull(c.getString(1)), Objects.requireNonNull(c.getString(2)),
                Objects.requireNonNull(c.getString(3)), Objects.requireNonNull(c.getString(4)),
                c.isNull(5) ? null : c.getBlob(5), c.isNull(6) ? null : c.getBlob(6));
    }

    /** Column list of a message row, in the order read by {@link #entriesFrom}. */
    private static final String MSG_COLS = "id, contact, outgoing, text, ts, status, edited, "
            + "deleted, kind, att, reply, fwd";

    /** Reads every remaining message row; unreadable attachment or reply JSON becomes null. */
    public static ItemList entriesFrom(Cursor c) {
        ItemList list = Lists.newList();
        while (c.moveToNext()) {
            String id = c.getString(0);
            String contact = c.getString(1);
            // Integer flags count as true only when they are exactly 1.
            boolean outgoing = c.getInt(2) == 1;
            String text = c.getString(3);
            long ts = c.getLong(4);
            String status = c.getString(5);
            boolean edited = c.getInt(6) == 1;
            boolean deleted = c.getInt(7) == 1;
            String kind = c.getString(8);
            Attachment attachment = null;
            // Any failure to parse the stored JSON is caught, so one bad row does not stop the
            // rest of the list.
            if (!c.isNull(9)) {
                try {
                    attachment = AttachmentParser.parse(new JSONObject(c.getString(9)), null);
                } catch (Throwable ignored) {
                    attachment = null;
                }
            }
            ReplyInfo reply = null;
            if (!c.isNull(10)) {
                try {
                    // The reply JSON must have an id, or getString throws and the reply is
                    // dropped; a missing text becomes the empty string and a missing out flag
                    // false, and the text is passed to TextUtil.truncate with 200.
                    var json = new JSONObject(c.getString(10));
                    String replyId = json.getString("id");
                    String replyText = json.optString("text");
                    reply = new ReplyInfo(replyId, TextUtil.truncate(200, replyText), json.optBoolean("out"));
                } catch (Throwable ignored) {
                    reply = null;
                }
            }
            boolean forwarded = c.getInt(11) == 1;
            list.add(new ChatEntry(id, contact, outgoing, text, ts, status, edited, deleted, kind,
                    attachment, reply, forwarded));
        }
        return Lists.build(list);
    }

    /**
     * Writes one message row; edited and deleted are not set, so new rows take their column
     * default 0, and att and reply stay NULL when absent, which entriesFrom reads back as null.
     */
    public void insert(ChatEntry e) {
        var cv = new ContentValues();
        cv.put("id", e.id);
        cv.put("contact", e.contact);
        cv.put("outgoing", e.outgoing ? 1 : 0);
        cv.put("text", e.text);
        cv.put("ts", e.ts);
        cv.put("status", e.status);
        cv.put("kind", e.kind);
        if (e.attachment != null)
            cv.put("att", e.attachment.toJson(true).toString());
        if (e.reply != null)
            cv.put("reply", e.reply.toJson().toString());
        cv.put("fwd", e.forwarded ? 1 : 0);
        db.insertOrThrow("messages", null, cv);
    }

    /**
     * Record an outgoing message; returns it with {@code queued} status. Bits of
     * {@code defaults} select default values: 8 kind "text", 0x10 no attachment,
     * 0x20 no reply, 0x40 not forwarded.
     */
    public static ChatEntry newEntry(MessageStore store, String id, String contact, String text,
            String kind, Attachment att, ReplyInfo reply, boolean forwarded, int defaults) {
        // Bits 1, 2 and 4 are not tested. Example: defaults 0x30 clears att and reply but keeps
        // the given kind and forwarded flag, and 0x78 resets all four.
        if ((defaults & 8) != 0) kind = "text";
        if ((defaults & 0x10) != 0) att = null;
        if ((defaults & 0x20) != 0) reply = null;
        if ((defaults & 0x40) != 0) forwarded = false;
        // Always outgoing, stamped with the current time, and neither edited nor deleted.
        var entry = new ChatEntry(id, contact, true, text, System.currentTimeMillis(), "queued",
                false, false, kind, att, reply, forwarded);
        store.insert(entry);
        return entry;
    }

    /** The message with the given id, or null if there is none. */
    public ChatEntry findEntry(String id) {
        // id is the primary key, so at most one row matches; firstOrNull gives null when
        // entriesFrom returns an empty list.
        try (var c = db.rawQuery("SELECT " + MSG_COLS + " FROM messages WHERE id=?",
                new Object[]{id})) {
            return (ChatEntry) Lists.firstOrNull(entriesFrom(c));
        }
    }
}
