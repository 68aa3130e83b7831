/*
 * Carries out a chat's contact actions through the main activity. It reads the activity's network
 * client or database, writes through them, and either opens another screen or starts a call. Kind
 * picks the action and decides how the incoming value is cast.
 */
package unnamed;

import app.sub.MainActivity;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chat's actions on its contact, by kind: 0 delete a message for everyone, 1 forward a message
 * (opens the picker), 2 call (the value says whether with video), 3 rename the contact.
 */
public final class ContactCallback implements Action {
    public final MainActivity activity;
    public final Contact contact;
    public final byte kind;

    public ContactCallback(MainActivity activity, Contact contact, byte kind) {
        this.activity = activity;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainActivity main = activity;
        switch (kind) {
            case 0: {
                ChatEntry message = (ChatEntry) value;
                NetworkClient net = main.network;
                if (net == null) {
                    Checks.throwUninitialized("net");
                    throw null;
                }
                // The peer is told first, then the message goes here as with delete-for-me.
                try {
                    net.queueOperation(contact, new JSONObject().put("kind", "delete").put("id", message.id));
                } catch (JSONException e) {
                    // If building the JSON operation fails, the error is rethrown unchecked, so
                    // the local delete below does not run.
                    throw new IllegalStateException(e);
                }
                new MainActionHandler(main, (byte) 0).invoke(message);
                return Unit.INSTANCE;
            }
            case 1: {
                ChatEntry message = (ChatEntry) value;
                // Forwarding only switches screens, and the picker receives the contact's sub id
                // and the message id.
                main.setScreen(new PickerScreen(contact.subId, message.id));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean video = (Boolean) value;
                // The call starts only inside the callback given to requestPermissions, which also
                // receives the video flag.
                main.requestPermissions(() -> {
                    CallManager.startCall(contact, video);
                    return Unit.INSTANCE;
                }, video);
                return Unit.INSTANCE;
            }
            default: {
                // For example, a value of "  Ann  " is trimmed to "Ann" before TextUtil.truncate
                // is applied with limit 40. A blank value ends up empty, and nothing is saved.
                String name = TextUtil.truncate(40, TextUtil.trim((String) value).toString());
                if (name.length() > 0) {
                    MessageStore db = main.database;
                    if (db == null) {
                        Checks.throwUninitialized("db");
                        throw null;
                    }
                    db.db.execSQL("UPDATE contacts SET name=? WHERE sub_id=?", new Object[]{name, contact.subId});
                    // The refresh counter goes up by one only after the row has been written.
                    main.setRefreshCounter(main.refreshCounter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
