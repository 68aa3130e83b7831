package unnamed;

/** One row of the chats list: the contact, its latest message and how many incoming messages are unread. */
public final class Conversation {
    public final Contact contact;
    public final ChatEntry message;
    public final int unread;

    public Conversation(Contact contact, ChatEntry message, int unread) {
        this.contact = contact;
        this.message = message;
        this.unread = unread;
    }
}
