package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the JSON that {@link Attachment#toJson} writes. */
public final class AttachmentParser {
    private AttachmentParser() {
    }

    /** status, when not null, replaces the stored one (a received attachment starts as remote). */
    public static Attachment parse(JSONObject json, String status) throws JSONException {
        String thumb = json.optString("thumb", null);
        return new Attachment(json.getString("blob"), Base64.decode(json.getString("key"), Base64.NO_WRAP),
                json.getString("name"), json.getString("mime"), json.getLong("size"), json.optInt("w"),
                json.optInt("h"), json.optLong("dur"), thumb == null ? null : Base64.decode(thumb, Base64.NO_WRAP),
                status != null ? status : json.getString("status"));
    }
}
