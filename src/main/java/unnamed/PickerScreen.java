package unnamed;

/** The forward picker: payload is the sub id of the chat it was opened from, messageId the message to forward. */
public final class PickerScreen extends Screen {
    public final String payload;
    public final String messageId;

    public PickerScreen(String payload, String messageId) {
        this.payload = payload;
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PickerScreen && payload.equals(((PickerScreen) other).payload) && messageId.equals(((PickerScreen) other).messageId);
    }

    @Override
    public int hashCode() {
        return payload.hashCode() * 31 + messageId.hashCode();
    }
}
