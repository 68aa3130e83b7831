package unnamed;

import java.util.List;

/** Restart of CallScreenKt.ChatContent. */
public final class ChatInputBarRestart implements Content {
    public final Contact contact;
    public final boolean isOnline;
    public final List messages;
    public final Content content;
    public final Content content2;
    public final Content content3;
    public final Action onAttachmentClick;
    public final Action onVoiceClick;
    public final Action onCameraClick;
    public final Action onGalleryClick;
    public final Action onDocumentClick;
    public final Provider provider;
    public final Content content4;
    public final String draftText;
    public final Action onClearDraft;
    public final Action onStopSpeaking;
    public final Action onRestartTts;
    public final Provider availableVoicesProvider;
    public final int changed;

    public ChatInputBarRestart(Contact contact, boolean isOnline, List messages, Content content, Content content2, Content content3, Action onAttachmentClick, Action onVoiceClick, Action onCameraClick, Action onGalleryClick, Action onDocumentClick, Provider provider, Content content4, String draftText, Action onClearDraft, Action onStopSpeaking, Action onRestartTts, Provider availableVoicesProvider, int changed) {
        this.contact = contact;
        this.isOnline = isOnline;
        this.messages = messages;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.onAttachmentClick = onAttachmentClick;
        this.onVoiceClick = onVoiceClick;
        this.onCameraClick = onCameraClick;
        this.onGalleryClick = onGalleryClick;
        this.onDocumentClick = onDocumentClick;
        this.provider = provider;
        this.content4 = content4;
        this.draftText = draftText;
        this.onClearDraft = onClearDraft;
        this.onStopSpeaking = onStopSpeaking;
        this.onRestartTts = onRestartTts;
        this.availableVoicesProvider = availableVoicesProvider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        CallScreenKt.ChatContent(contact, isOnline, messages, content, content2, content3, onAttachmentClick, onVoiceClick, onCameraClick, onGalleryClick, onDocumentClick, provider, content4, draftText, onClearDraft, onStopSpeaking, onRestartTts, availableVoicesProvider, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
