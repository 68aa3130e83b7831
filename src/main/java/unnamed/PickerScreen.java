package unnamed;

/** The forward picker: subId is the sub id of the chat it was opened from, messageId the message to forward. */
public final class PickerScreen extends Screen {
    public final String subId;
    public final String messageId;

    public PickerScreen(String subId, String messageId) {
        this.subId = subId;
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PickerScreen && subId.equals(((PickerScreen) other).subId) && messageId.equals(((PickerScreen) other).messageId);
    }

    @Override
    public int hashCode() {
        return subId.hashCode() * 31 + messageId.hashCode();
    }
}
