package unnamed;

import java.nio.file.Files;

/**
 * kind 2: uploads the sealed file of a local attachment (media/&lt;id&gt;.bin) to the relay with
 * an HTTP PUT. On success the attachment is no longer local, and the message is sent again, this
 * time as a "msg" deposit. On failure the row stays queued and the next sync retries it.
 */
public final class BlobUploadTask implements Runnable {
    public final NetworkClient client;
    public final ChatEntry entry;
    public final String url;
    public final Attachment attachment;
    public final byte kind;

    public BlobUploadTask(NetworkClient client, ChatEntry entry, String url, Attachment attachment, byte kind) {
        this.client = client;
        this.entry = entry;
        this.url = url;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NetworkClient client = this.client;
        String id = entry.id;
        ChatEntry updated;
        try {
            byte[] sealed = Files.readAllBytes(ChatUtils.getMediaFile(client.app, id).toPath());
            Response response = new WebSocketCall(client.httpClient, new RequestBuilder((byte) 6).url(url).put(sealed).build(), false).execute();
            if (!response.isSuccessful()) {
                throw new java.io.IOException("blob upload failed: " + response.code);
            }
            Attachment attachment = this.attachment;
            Attachment uploaded = new Attachment(attachment.blobName, attachment.key, attachment.name, attachment.mimeType, attachment.size,
                    attachment.width, attachment.height, attachment.duration, attachment.thumbnail, "have");
            client.store.db.execSQL("UPDATE messages SET att=? WHERE id=?", new Object[]{uploaded.toJson(true).toString(), id});
            updated = client.store.findEntry(id);
        } catch (Throwable failure) {
            client.mainHandler.post(() -> client.pendingBlobs.remove(id));
            return;
        }
        client.mainHandler.post(() -> {
            client.pendingBlobs.remove(id);
            if (updated != null) {
                client.sendStoredMessage(updated);
            }
        });
    }
}
