/*
 * Marks the open chat's unread incoming messages as read, sends the contact a read receipt listing
 * their ids, clears the chat's notification and bumps the refresh counter. invoke builds a fresh
 * frame for the given completion and runs invokeSuspend straight away; that method has no
 * suspension point, so all the work happens in that one call.
 */
package unnamed;

import android.database.Cursor;

import app.sub.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The open chat's effect, keyed on its message list: incoming messages still marked 'received' become
 * 'read', the contact is told which ones, and the chat's notification goes away.
 */
public final class ChatEffect extends ContinuationFrame implements Content {
    public final MainActivity main;
    public final Contact contact;

    public ChatEffect(MainActivity main, Contact contact, Completion completion) {
        super(completion);
        this.main = main;
        this.contact = contact;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new ChatEffect(main, contact, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatEffect) create(scope, (Completion) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        MessageStore store = main.database;
        if (store == null) {
            Checks.throwUninitialized("db");
            throw null;
        }
        ArrayList ids = new ArrayList<>();
        // Ids are gathered first and the cursor is closed in finally before any UPDATE, so the
        // writes never run while the query is still open.
        Cursor cursor = store.db.rawQuery("SELECT id FROM messages WHERE contact=? AND outgoing=0 AND status=?", new Object[]{contact.subId, "received"});
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        // Nothing unread: no write and no refresh, so the re-read list does not restart this effect again.
        if (ids.isEmpty()) {
            return Unit.INSTANCE;
        }
        for (Object id : ids) {
            // Each update repeats the contact and outgoing=0 tests, so an id can only change an
            // incoming row of this chat.
            store.db.execSQL("UPDATE messages SET status=? WHERE id=? AND contact=? AND outgoing=0", new Object[]{"read", id, contact.subId});
        }
        // The read receipt is queued only for a contact whose status is 'active'; for any other
        // status the rows still become read locally.
        if (contact.status.equals("active")) {
            NetworkClient net = main.network;
            if (net == null) {
                Checks.throwUninitialized("net");
                throw null;
            }
            try {
                net.queueOperation(contact, new JSONObject().put("kind", "read").put("ids", new JSONArray(ids)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        new NotificationHelper(main).notificationManager.cancel(null, contact.subId.hashCode());
        main.setRefreshCounter(main.refreshCounter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
