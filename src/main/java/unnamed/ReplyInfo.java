package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The quoted message of a reply: its id, a short preview and whether it was our own. */
public final class ReplyInfo {
    public final String id;
    public final String text;
    public final boolean out;

    public ReplyInfo(String id, String text, boolean out) {
        this.id = id;
        this.text = text;
        this.out = out;
    }

    /** The form kept in the reply column and sent inside a message: {id, text, out}. */
    public JSONObject toJson() {
        try {
            return new JSONObject().put("id", id).put("text", text).put("out", out);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
