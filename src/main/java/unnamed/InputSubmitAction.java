/*
 * Acts on the chat input state, with the branch fixed by the constructor used. Mode 0 plays a
 * long-press haptic and passes every input state to CallScreenKt.resetState. Mode 1 submits the
 * trimmed input text: while a message is being edited the text goes to handler as an edit,
 * otherwise to the send handler along with a snapshot of the reply target. The edit or reply state
 * is then cleared along with the input.
 */
package unnamed;

import android.view.HapticFeedbackConstants;

import kotlin.Unit;

public final class InputSubmitAction implements Provider {
    // 0: reset the input state, 1: submit the typed text
    public final byte mode;
    public final HapticFeedback haptics;
    public final Content handler;
    public final MutableState inputField;
    public final MutableState editingMessage;
    public final MutableState replyTarget;
    /**
     * These four fields are typed Object because mode 0 stores MutableState here while mode 1
     * stores Content, Contact, TaskScope and ScrollState; provide casts them by mode, so
     * constructor and mode must match.
     */
    public final Object sendHandler;
    public final Object conversation;
    public final Object options;
    public final Object extras;

    public InputSubmitAction(HapticFeedback haptics, Content handler, MutableState inputField, MutableState editingMessage, MutableState replyTarget, MutableState sendHandler, MutableState conversation, MutableState options, MutableState extras) {
        this.mode = 0;
        this.haptics = haptics;
        this.handler = handler;
        this.inputField = inputField;
        this.editingMessage = editingMessage;
        this.replyTarget = replyTarget;
        this.sendHandler = sendHandler;
        this.conversation = conversation;
        this.options = options;
        this.extras = extras;
    }

    public InputSubmitAction(Content handler, Content sendHandler, MutableState inputField, Contact conversation, HapticFeedback haptics, TaskScope options, ScrollState extras, MutableState editingMessage, MutableState replyTarget) {
        this.mode = 1;
        this.handler = handler;
        this.sendHandler = sendHandler;
        this.inputField = inputField;
        this.conversation = conversation;
        this.haptics = haptics;
        this.options = options;
        this.extras = extras;
        this.editingMessage = editingMessage;
        this.replyTarget = replyTarget;
    }

    @Override
    public final Object provide() {
        Unit unit = Unit.INSTANCE;
        HapticFeedback haptics = this.haptics;
        Content handler = this.handler;
        MutableState input = this.inputField;
        MutableState editing = this.editingMessage;
        MutableState reply = this.replyTarget;
        switch (this.mode) {
            case 0:
                ((HapticFeedbackImpl) haptics).perform(HapticFeedbackConstants.LONG_PRESS);
                CallScreenKt.resetState(handler, input, editing, reply, (MutableState) this.sendHandler, (MutableState) this.conversation, (MutableState) this.options, (MutableState) this.extras, true);
                return unit;
            default:
                Content sender = (Content) this.sendHandler;
                Contact contact = (Contact) this.conversation;
                TaskScope scope = (TaskScope) this.options;
                ScrollState extras = (ScrollState) this.extras;
                // Blank or whitespace-only input does nothing, and when handleRemoved returns true
                // nothing is submitted and the text is kept.
                String trimmed = TextUtil.trim((String) input.getValue()).toString();
                if (trimmed.length() != 0 && !CallScreenKt.handleRemoved(contact, haptics, scope, extras)) {
                    ChatEntry entry = (ChatEntry) editing.getValue();
                    if (entry != null) {
                        String original = entry.text;
                        // Unchanged text skips the edit callback, but editing mode is still left.
                        if (!trimmed.equals(original)) {
                            handler.invoke(entry, trimmed);
                        }
                        editing.setValue(null);
                    } else {
                        ChatEntry replyEntry = (ChatEntry) reply.getValue();
                        // The reply target is passed as a snapshot, or null when there is none,
                        // and the reply state is cleared after sending.
                        sender.invoke(trimmed, replyEntry != null ? CallScreenKt.createSnapshot(replyEntry) : null);
                        reply.setValue(null);
                    }
                    // The input is cleared only after a submit, not when submission was skipped.
                    input.setValue("");
                }
                return unit;
        }
    }
}
