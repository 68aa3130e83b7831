/*
 * Captures the whole argument list of one ChatContent call: the chat's contact, message list,
 * online flag, playing id and all its handlers. It replays that list with a new composer when that
 * scope restarts.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Restart of CallScreenKt.ChatContent. */
public final class ChatContentRestart implements Content {
    public final Contact contact;
    public final boolean isOnline;
    public final List messages;
    public final Content onSendText;
    public final Content onPickAttachment;
    public final Content onEditMessage;
    public final Action onDeleteForAll;
    public final Action onDeleteForMe;
    public final Action onForward;
    public final Action onOpenAttachment;
    public final Action onSave;
    public final Provider voiceStart;
    public final Content onVoiceFinished;
    public final String playingId;
    public final Action onToggleVoice;
    public final Action onCall;
    public final Action onRename;
    public final Provider onBack;
    public final int changed;

    /**
     * Fields are assigned one to one in parameter order, and the message list kept is the same
     * object the caller passed.
     */
    public ChatContentRestart(Contact contact, boolean isOnline, List messages, Content onSendText, Content onPickAttachment, Content onEditMessage, Action onDeleteForAll, Action onDeleteForMe, Action onForward, Action onOpenAttachment, Action onSave, Provider voiceStart, Content onVoiceFinished, String playingId, Action onToggleVoice, Action onCall, Action onRename, Provider onBack, int changed) {
        this.contact = contact;
        this.isOnline = isOnline;
        this.messages = messages;
        this.onSendText = onSendText;
        this.onPickAttachment = onPickAttachment;
        this.onEditMessage = onEditMessage;
        this.onDeleteForAll = onDeleteForAll;
        this.onDeleteForMe = onDeleteForMe;
        this.onForward = onForward;
        this.onOpenAttachment = onOpenAttachment;
        this.onSave = onSave;
        this.voiceStart = voiceStart;
        this.onVoiceFinished = onVoiceFinished;
        this.playingId = playingId;
        this.onToggleVoice = onToggleVoice;
        this.onCall = onCall;
        this.onRename = onRename;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        Composer pass = (Composer) composer;
        // Many handlers share a type, eight Action and four Content callbacks, so the argument
        // order must match ChatContent's exactly; a swap still compiles but routes, say,
        // delete-for-all to delete-for-me. The second invoke argument is unused, and the flags
        // come from the stored changed value with its lowest bit set.
        CallScreenKt.ChatContent(contact, isOnline, messages, onSendText, onPickAttachment, onEditMessage, onDeleteForAll, onDeleteForMe, onForward, onOpenAttachment, onSave, voiceStart, onVoiceFinished, playingId, onToggleVoice, onCall, onRename, onBack, pass, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
