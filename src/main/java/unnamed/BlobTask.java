package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONObject;

import uniffi.sub_core.SealedBlob;
import uniffi.sub_core.Sub_coreKt;

/**
 * A blob transfer on NetworkClient's transfer thread. kind 0 (the upload constructor) seals a new
 * attachment, keeps it in media/&lt;id&gt;.bin and stores its queued message; sendStoredMessage
 * then uploads it. kind 1 (the download constructor) fetches a received attachment's blob into
 * media/&lt;id&gt;.bin and acks the message. A failed download frees its id in pendingBlobs, so
 * the next sync tries again.
 */
public final class BlobTask implements Runnable {
    public final byte kind;
    public final NetworkClient client;
    public final String idOrUrl;
    public final Object payload;
    public final Object entryOrContact;
    public final Object contactOrReply;

    public BlobTask(NetworkClient client, String id, AttachmentData upload, Contact contact, ReplyInfo reply) {
        this.kind = 0;
        this.client = client;
        this.idOrUrl = id;
        this.payload = upload;
        this.entryOrContact = contact;
        this.contactOrReply = reply;
    }

    public BlobTask(NetworkClient client, String url, Attachment attachment, ChatEntry entry, Contact contact) {
        this.kind = 1;
        this.client = client;
        this.idOrUrl = url;
        this.payload = attachment;
        this.entryOrContact = entry;
        this.contactOrReply = contact;
    }

    @Override
    public final void run() {
        NetworkClient client = this.client;
        switch (kind) {
            case 0: {
                String id = idOrUrl;
                AttachmentData upload = (AttachmentData) payload;
                Contact contact = (Contact) entryOrContact;
                ReplyInfo reply = (ReplyInfo) contactOrReply;
                // A fresh key per blob; only the sealed bytes are kept and uploaded.
                SealedBlob sealed = Sub_coreKt.blobSeal(upload.data);
                try {
                    Files.write(ChatUtils.getMediaFile(client.app, id).toPath(), sealed.getData());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                boolean voice = upload.kind.equals("voice");
                // The blob name is random, so the relay path says nothing about the message.
                Attachment attachment = new Attachment(UUID.randomUUID().toString(), sealed.getKey(), upload.name, upload.mimeType,
                        upload.data.length, voice ? 0 : upload.width, voice ? 0 : upload.height, voice ? upload.width : 0L,
                        upload.thumbnail, "local");
                ChatEntry entry = MessageStore.newEntry(client.store, id, contact.subId, "", upload.kind, attachment, reply, false, 64);
                // The screen and the socket are used on the main thread.
                client.mainHandler.post(() -> {
                    client.host.updateBadge();
                    client.sendStoredMessage(entry);
                });
                return;
            }
            default: {
                String url = idOrUrl;
                Attachment attachment = (Attachment) payload;
                ChatEntry entry = (ChatEntry) entryOrContact;
                Contact contact = (Contact) contactOrReply;
                try {
                    Response response = new WebSocketCall(client.httpClient, new RequestBuilder((byte) 6).url(url).build(), false).execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("blob download failed: " + response.code);
                    }
                    File file = ChatUtils.getMediaFile(client.app, entry.id);
                    Files.write(file.toPath(), response.body);
                    Attachment have = new Attachment(attachment.blobName, attachment.key, attachment.name, attachment.mimeType,
                            attachment.size, attachment.width, attachment.height, attachment.duration, attachment.thumbnail, "have");
                    client.store.db.execSQL("UPDATE messages SET att=? WHERE id=?", new Object[]{have.toJson(true).toString(), entry.id});
                } catch (Throwable failure) {
                    client.mainHandler.post(() -> client.pendingBlobs.remove(entry.id));
                    return;
                }
                // The ack that handleIncoming held back goes out once the file is here.
                client.mainHandler.post(() -> {
                    client.pendingBlobs.remove(entry.id);
                    client.host.updateBadge();
                    try {
                        NetworkClient.sendOperation(client, contact, new JSONObject().put("kind", "ack").put("id", entry.id));
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return;
            }
        }
    }
}
