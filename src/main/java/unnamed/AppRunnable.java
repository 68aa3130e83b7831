package unnamed;

import android.database.Cursor;

import app.sub.SubApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Work the app posts to its main thread, by kind: 0 startup cleanup (voice messages older than
 * seven days go, row and media file), 1 a push arrived (hold the relay connection for a while so
 * stored mail comes in), 2 the push token changed (resend the cells frame that carries it),
 * 3 the push hold ends.
 */
public final class AppRunnable implements Runnable {
    /** How long a push keeps the relay connection up. */
    private static final long PUSH_HOLD_MS = 25000L;

    public final SubApp app;
    public final byte kind;

    public AppRunnable(SubApp app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MessageStore store = app.db;
                if (store == null) {
                    return;
                }
                Object[] cutoff = {System.currentTimeMillis() - 604800000L};
                List<String> ids = new ArrayList<>();
                Cursor cursor = store.db.rawQuery("SELECT id FROM messages WHERE kind='voice' AND ts<?", cutoff);
                try {
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                if (ids.isEmpty()) {
                    return;
                }
                store.db.execSQL("DELETE FROM messages WHERE kind='voice' AND ts<?", cutoff);
                File mediaDir = new File(app.getFilesDir(), "media");
                for (String id : ids) {
                    new File(mediaDir, id.concat(".bin")).delete();
                }
                app.updateBadge();
                return;
            }
            case 1:
                app.getNet().addPresence("push");
                app.mainHandler.removeCallbacks(app.pushHoldEnd);
                app.mainHandler.postDelayed(app.pushHoldEnd, PUSH_HOLD_MS);
                return;
            case 2: {
                NetworkClient net = app.getNet();
                if (net.connected) {
                    net.syncState();
                }
                return;
            }
            default:
                app.getNet().removePresence("push");
                return;
        }
    }
}
