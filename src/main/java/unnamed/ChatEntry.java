package unnamed;

/**
 * A row of the messages table. contact is the peer's sub id; kind is text, image, video, file or
 * voice; status is queued, sent, delivered or read for outgoing rows and received or read for
 * incoming ones.
 */
public final class ChatEntry {
    public final String id;
    public final String contact;
    public final boolean outgoing;
    public final String text;
    public final long ts;
    public final String status;
    public final boolean edited;
    public final boolean deleted;
    public final String kind;
    public final Attachment attachment;
    public final ReplyInfo reply;
    public final boolean forwarded;

    public ChatEntry(String id, String contact, boolean outgoing, String text, long ts, String status,
            boolean edited, boolean deleted, String kind, Attachment attachment, ReplyInfo reply,
            boolean forwarded) {
        this.id = id;
        this.contact = contact;
        this.outgoing = outgoing;
        this.text = text;
        this.ts = ts;
        this.status = status;
        this.edited = edited;
        this.deleted = deleted;
        this.kind = kind;
        this.attachment = attachment;
        this.reply = reply;
        this.forwarded = forwarded;
    }
}
