package unnamed;

/** The chat with one contact, by its sub id. */
public final class ChatScreen extends Screen {
    public final String subId;

    public ChatScreen(String subId) {
        this.subId = subId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatScreen && subId.equals(((ChatScreen) other).subId);
    }

    @Override
    public int hashCode() {
        return subId.hashCode();
    }
}
