package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The file of a message. The sealed bytes live in media/&lt;message id&gt;.bin and on the relay under
 * blobName; key opens them. thumbnail holds a small preview image, or the waveform of a voice
 * message. status is local (not uploaded yet), remote (not downloaded yet) or have.
 */
public final class Attachment {
    public final String blobName;
    public final byte[] key;
    public final String name;
    public final String mimeType;
    public final long size;
    public final int width;
    public final int height;
    public final long duration;
    public final byte[] thumbnail;
    public final String status;

    public Attachment(String blobName, byte[] key, String name, String mimeType, long size, int width,
            int height, long duration, byte[] thumbnail, String status) {
        this.blobName = blobName;
        this.key = key;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.status = status;
    }

    /**
     * withStatus true gives the form kept in the att column; false the form sent to the peer, who
     * reads it with its own status (see {@link AttachmentParser#parse}).
     */
    public JSONObject toJson(boolean withStatus) {
        try {
            var json = new JSONObject().put("blob", blobName).put("key", Base64.encodeToString(key, Base64.NO_WRAP))
                    .put("name", name).put("mime", mimeType).put("size", size).put("w", width)
                    .put("h", height).put("dur", duration);
            if (thumbnail != null)
                json.put("thumb", Base64.encodeToString(thumbnail, Base64.NO_WRAP));
            if (withStatus)
                json.put("status", status);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
